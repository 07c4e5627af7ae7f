/*
 * Single-method callback that receives a success flag and an info string.
 */
package com.brivania.devpoint.listener;

public interface RequestListener {
	void finish(boolean isSuccess, String info);

}
