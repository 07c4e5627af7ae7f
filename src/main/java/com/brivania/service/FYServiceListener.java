/*
 * Callbacks a host implements to receive FYResponse results. FYService's service check calls
 * fysServiceInitCallback and its questionnaire check calls fysQuestionnaireCallback, on whichever
 * instance the holder has.
 */
package com.brivania.service;

/**
 * 游戏SDK接口监听器。必须实现这个接口，并在
 * FYService.getInstance().doInit
 * FYService.getInstance().doServiceInit
 * FYService.getInstance().doConversationInit
 * FYService.getInstance().doQuestionnaireInit
 * 的参数中传进去，否则接口时收不到回调的。
 */
public interface FYServiceListener{
	public void fysInitCallback(FYResponse data);
	public void fysServiceInitCallback(FYResponse data);
	public void fysConversationCallback(FYResponse data);
	public void fysQuestionnaireCallback(FYResponse data);
	public void fysConversationCloseCallback(FYResponse data);
	public void fysServiceCloseCallback(FYResponse data);
	public void fysQuestionnaireCloseCallback(FYResponse data);
	public void fysCloseCallBack(FYResponse data);

}
