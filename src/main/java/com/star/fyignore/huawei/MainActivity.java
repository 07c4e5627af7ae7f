/*
 * A demo screen that drives the account SDK singleton: it builds a grid of buttons in code, starts
 * the SDK with a game version and one listener that receives every result, and sends each Activity
 * lifecycle event on to the SDK. A button tap is routed by its tag string to a matching SDK call.
 * Tags are set in initView and compared as text in onClick, so the two must stay in step.
 */
package com.star.fyignore.huawei;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brivania.platform.SDKAccount;
import com.brivania.platform.base.bean.SDKDataInfo;
import com.brivania.platform.base.bean.SDKInitInfo;
import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.listener.SDKListener;
import com.brivania.platform.service.SDKResponse;

public class MainActivity extends Activity implements View.OnClickListener{
	/**
	 * onStart, onRestart, onResume, onNewIntent and onActivityResult call the SDK before super.
	 * onPause and onStop, further down, call super first and the SDK after.
	 */
	@Override
	protected void onStart() {
		SDKAccount.getInstance().onStart(this);
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		SDKAccount.getInstance().onRestart(this);
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		SDKAccount.getInstance().onResumed(this);
		super.onResume();
	}
	@Override
	protected void onNewIntent(Intent intent) {
		SDKAccount.getInstance().onNewIntent(this, intent);
		super.onNewIntent(intent);
	}
	
	/**
	 * This order is the mirror of the start-side hooks: the framework's pause and stop work
	 * completes before the SDK is told.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		SDKAccount.getInstance().onPaused(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		SDKAccount.getInstance().onStop(this);
	}
	/**
	 * Every result is passed on, whatever its request code. The SDK therefore sees results for
	 * screens it opened itself.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		SDKAccount.getInstance().onActivityResult(this, requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The view is built before doInit, so the buttons exist by the time any callback arrives.
		// The SDK's own onCreate hook runs last, after the listener has been handed over.
		super.onCreate(savedInstanceState);

		initView();
		// 初始化SDK，游戏的版本号
		SDKInitInfo initInfo = new SDKInitInfo();
		initInfo.setGameVersion("1.0");
		// This single listener object gets the results for init, login, logout, pay, page pause,
		// exit, anti-addiction and charge check. Results are read through resp.getCode() and the
		// keyed resp.getData lookups.
		SDKAccount.getInstance().doInit(MainActivity.this, initInfo, new SDKListener() {
			@Override
			public void initCallback(SDKResponse resp) {
				switch (resp.getCode()) {
				case SDKResponse.SUCCESS:
					String uuid = (String) resp.getData("uuid");
					Log.i("FYSDK", "#single sdk uuid : " + uuid);
					break;
				default:
					break;
				}
			}
			
			@Override
			public void loginCallback(SDKResponse resp) {
				Log.e("FYSDK", resp.getCode()+"--");
				// On success, six values are read by string key and cast to String. Only uid and
				// uuid are logged. The cancel and failure branches take no action.
				if(resp.getCode()==SDKResponse.SUCCESS){				
					// SDK登录成功
					String uuid = (String) resp.getData("uuid");
					String token = (String) resp.getData("token");
					String platform = (String) resp.getData("platform");
					String uid = (String) resp.getData("uid");
					String nickname = (String) resp.getData("nickname");
					String username = (String) resp.getData("username");

					Log.e("FYSDK", "uid="+uid+"uuid="+uuid);

				} else if (resp.getCode() == SDKResponse.LOGIN_CANCEL) {
					// 登录取消或用户注销本次登录
				} else if (resp.getCode() == SDKResponse.LOGIN_FAILURE) {
					// 登录失败
				}
			}
			
			@Override
			public void logoutCallback(SDKResponse resp) {
				// The logout, page-pause, exit and anti-addiction handlers branch on SUCCESS
				// versus any other code, but no branch does anything yet. Handling for a given
				// result code goes into its case.
				switch(resp.getCode()){
				case SDKResponse.SUCCESS:
					break;
				default:
					break;
				}		
			}
			
			// Only SUCCESS and PAY_CANCEL are told apart here. Any other code matches neither
			// branch and is ignored.
			@Override
			public void payCallback(SDKResponse resp) {		
				// 支付回调
				if(resp.getCode()==SDKResponse.SUCCESS){
					//支付成功
				}else if(resp.getCode()==SDKResponse.PAY_CANCEL){
					//支付取消或失败
				}
			}

			@Override
			public void pausePageCallback(SDKResponse resp) {
				switch(resp.getCode()){
				case SDKResponse.SUCCESS:
					break;
				default:
					break;
				}			
			}

			@Override
			public void exitGameCallback(SDKResponse resp) {
				switch(resp.getCode()){
				case SDKResponse.SUCCESS:
					break;
				default:
					break;
				}		
			}

			@Override
			public void antiAddictionCallback(SDKResponse resp) {
				//防沉迷查询回调
				switch(resp.getCode()){
				case SDKResponse.SUCCESS:
					break;
				default:
					break;
				}			
			}

			@Override
			public void checkChargeCallback(SDKResponse resp) {
			}
			
		});
		// This lifecycle hook is called once per onCreate, after doInit has been called.
		SDKAccount.getInstance().onCreate(this);
	}


	@Override
	public void onClick(View v) {
		// The tag is cast to String because every button in initView is tagged with a String. The
		// chain is then matched against those exact strings.
		String tag = (String) v.getTag();
		if (tag.equals("btnLogin")) {
			// 用户登录
			SDKAccount.getInstance().doLogin(this);
		} else if (tag.equals("btnLogout")) {
			// 用户注销
			SDKAccount.getInstance().doLogout(this);
		} else if (tag.equals("btnSwitch")) {
			// 切换用户
			SDKAccount.getInstance().doSwitchAccount(this);
		} else if (tag.equals("btnPay")) {
			// 支付
			Log.e("FYSDK", "btnPay");
			// The pay request is filled with fixed demo values. The user, role and server fields
			// here match the role data sent by the enter-game and role-upgrade buttons: role 12015
			// named 角色1, server 1, level 7.
			SDKPayInfo sdkPayInfo = new SDKPayInfo();
			sdkPayInfo.setUserId("28");
			sdkPayInfo.setUsername("用户1");
			sdkPayInfo.setRoleId("12015");
			sdkPayInfo.setRoleName("角色1");
			sdkPayInfo.setRoleLevel("7");
			sdkPayInfo.setServerId("1");
			sdkPayInfo.setServerName("游戏区服1");
			sdkPayInfo.setProductId("com.obdavex.demo.p2");
			sdkPayInfo.setProductName("ceshi");
			sdkPayInfo.setAmount("100");
			// The order id is the current time in milliseconds as a decimal string. Each tap gets
			// a new id, as long as taps fall in different milliseconds.
			sdkPayInfo.setOrderId(String.valueOf(System.currentTimeMillis()));
			sdkPayInfo.setNotifyUri("http://sdk.payapi.example/test");
			sdkPayInfo.setExt("");
			sdkPayInfo.setVipLevel("1");
			sdkPayInfo.setCoinType("CNY");
			// setExt is called twice on this object. The value it holds when doPay runs is "1234".
			sdkPayInfo.setExt("1234");
			SDKAccount.getInstance().doPay(this, sdkPayInfo);
		} else if (tag.equals("btnToolBarShow")) {
			// Show and hide call the same method. The boolean is the only thing that differs
			// between them.
			SDKAccount.getInstance().doSetting(this, true);
		} else if (tag.equals("btnToolBarHide")) {
			SDKAccount.getInstance().doSetting(this, false);
		} else if (tag.equals("btnUserCenter")) {
			// 显示用户中心
			SDKAccount.getInstance().doUserCenter(this);
		} else if (tag.equals("btnAntiAddiction")) {
			//防沉迷
			SDKAccount.getInstance().doAntiAddiction(this);
		} else if (tag.equals("btnEnterGame")) {
			//进入游戏
			SDKDataInfo dataInfo = new SDKDataInfo();
			// Entering the game sends the server id, role id and role name. Role upgrade, below,
			// sends only the level and the role name.
			dataInfo.setSid("1");
			dataInfo.setPid("12015");
			dataInfo.setPname("角色1");
			SDKAccount.getInstance().enterGame(dataInfo);
		} else if (tag.equals("btnUpdateRole")) {
			//角色升级
			SDKDataInfo dataInfo = new SDKDataInfo();
			// The level "7" matches the role level given in the pay request.
			dataInfo.setLevel("7");
			dataInfo.setPname("角色1");
			SDKAccount.getInstance().updateRole(dataInfo);
		} else if (tag.equals("btnUploadGameInfo")) {

		} else if (tag.equals("btnQuitRole")) {
			//角色退出
			SDKAccount.getInstance().logout();
		} else if (tag.equals("btnFYDataChannelId")) {
			//渠道Id
			Log.e("FYSDK", "channelId=" + SDKAccount.getInstance().bridgeCallFunc(this, "getChannelId", ""));
		} else if (tag.equals("btnFYDataAppKey")) {
			//app Key
			Log.e("FYSDK", "appKey=" + SDKAccount.getInstance().bridgeCallFunc(this, "getDataAppKey", ""));
		} else if (tag.equals("btnFYDataDeviceId")) {
			//设备DeviceId
			Log.e("FYSDK", "deviceId=" + SDKAccount.getInstance().bridgeCallFunc(this, "getDeviceId", ""));

		}
	}

	/**
	 * The button grid is built entirely in code, with no layout resource. It is a vertical parent
	 * holding six horizontal rows of up to three buttons each, and each button registers this
	 * Activity as its click listener.
	 */
	private void initView() {
		LinearLayout parentLayout = new LinearLayout(this);
		parentLayout.setOrientation(LinearLayout.VERTICAL);
		parentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams parentLayoutP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT,
				Gravity.CENTER);
		// A single subLayoutP instance is given to all six rows. Changing a field on it therefore
		// changes every row.
		LinearLayout.LayoutParams subLayoutP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Likewise, a single btnLayoutP instance is shared by every button in the grid.
		LinearLayout.LayoutParams btnLayoutP = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		// line1
		LinearLayout subLayout1 = new LinearLayout(this);
		subLayout1.setOrientation(LinearLayout.HORIZONTAL);
		subLayout1.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout1);
		// line1-1
		Button btnLogin = new Button(this);
		btnLogin.setLayoutParams(btnLayoutP);
		btnLogin.setText("用户登陆");
		btnLogin.setTag("btnLogin");
		btnLogin.setOnClickListener(this);
		subLayout1.addView(btnLogin);
		// line1-2
		Button btnLogout = new Button(this);
		btnLogout.setLayoutParams(btnLayoutP);
		btnLogout.setText("用户退出");
		btnLogout.setTag("btnLogout");
		btnLogout.setOnClickListener(this);
		subLayout1.addView(btnLogout);
		// line1-3
		Button btnSwitch = new Button(this);
		btnSwitch.setLayoutParams(btnLayoutP);
		btnSwitch.setText("切换用户");
		btnSwitch.setTag("btnSwitch");
		btnSwitch.setOnClickListener(this);
		subLayout1.addView(btnSwitch);
		
		// line2
		LinearLayout subLayout2 = new LinearLayout(this);
		subLayout2.setOrientation(LinearLayout.HORIZONTAL);
		subLayout2.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout2);
		// line2-1
		Button btnPay = new Button(this);
		btnPay.setLayoutParams(btnLayoutP);
		btnPay.setText("用户支付");
		btnPay.setTag("btnPay");
		btnPay.setOnClickListener(this);
		subLayout2.addView(btnPay);
		// line2-2
		Button btnToolBarShow = new Button(this);
		btnToolBarShow.setLayoutParams(btnLayoutP);
		btnToolBarShow.setText("工具栏开");
		btnToolBarShow.setTag("btnToolBarShow");
		btnToolBarShow.setOnClickListener(this);
		subLayout2.addView(btnToolBarShow);
		// line2-3
		Button btnToolBarHide = new Button(this);
		btnToolBarHide.setLayoutParams(btnLayoutP);
		btnToolBarHide.setText("工具栏关");
		btnToolBarHide.setTag("btnToolBarHide");
		btnToolBarHide.setOnClickListener(this);
		subLayout2.addView(btnToolBarHide);

		// line3
		LinearLayout subLayout3 = new LinearLayout(this);
		subLayout3.setOrientation(LinearLayout.HORIZONTAL);
		subLayout3.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout3);
		// line3-1
		Button btnUserCenter = new Button(this);
		btnUserCenter.setLayoutParams(btnLayoutP);
		btnUserCenter.setText("用户中心");
		btnUserCenter.setTag("btnUserCenter");
		btnUserCenter.setOnClickListener(this);
		subLayout3.addView(btnUserCenter);
		// line3-2
		Button btnAntiAddiction = new Button(this);
		btnAntiAddiction.setLayoutParams(btnLayoutP);
		btnAntiAddiction.setText("防沉迷查询");
		btnAntiAddiction.setTag("btnAntiAddiction");
		btnAntiAddiction.setOnClickListener(this);
		subLayout3.addView(btnAntiAddiction);

		// line4
		LinearLayout subLayout4 = new LinearLayout(this);
		subLayout4.setOrientation(LinearLayout.HORIZONTAL);
		subLayout4.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout4);
		// line4-1
		Button btnEnterGame = new Button(this);
		btnEnterGame.setLayoutParams(btnLayoutP);
		btnEnterGame.setText("进入游戏");
		btnEnterGame.setTag("btnEnterGame");
		btnEnterGame.setOnClickListener(this);
		subLayout4.addView(btnEnterGame);
		// line4-2
		Button btnUpdateRole = new Button(this);
		btnUpdateRole.setLayoutParams(btnLayoutP);
		btnUpdateRole.setText("角色升级");
		btnUpdateRole.setTag("btnUpdateRole");
		btnUpdateRole.setOnClickListener(this);
		subLayout4.addView(btnUpdateRole);
		// line4-3
		Button btnQuitRole = new Button(this);
		btnQuitRole.setLayoutParams(btnLayoutP);
		btnQuitRole.setText("角色退出");
		btnQuitRole.setTag("btnQuitRole");
		btnQuitRole.setOnClickListener(this);
		subLayout4.addView(btnQuitRole);

		// line 5
		LinearLayout subLayout5 = new LinearLayout(this);
		subLayout5.setOrientation(LinearLayout.HORIZONTAL);
		subLayout5.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout5);
		// line5-1
		Button btnFYDataChannelId = new Button(this);
		btnFYDataChannelId.setLayoutParams(btnLayoutP);
		btnFYDataChannelId.setText("数据中心渠道Id");
		btnFYDataChannelId.setTag("btnFYDataChannelId");
		btnFYDataChannelId.setOnClickListener(this);
		subLayout5.addView(btnFYDataChannelId);
		// line5-2
		Button btnFYDataAppKey = new Button(this);
		btnFYDataAppKey.setLayoutParams(btnLayoutP);
		btnFYDataAppKey.setText("数据中心AppKey");
		btnFYDataAppKey.setTag("btnFYDataAppKey");
		btnFYDataAppKey.setOnClickListener(this);
		subLayout5.addView(btnFYDataAppKey);

		// line6
		LinearLayout subLayout6 = new LinearLayout(this);
		subLayout6.setOrientation(LinearLayout.HORIZONTAL);
		subLayout6.setLayoutParams(subLayoutP);
		parentLayout.addView(subLayout6);
		// line6-1
		Button btnFYDataDeviceId = new Button(this);
		btnFYDataDeviceId.setLayoutParams(btnLayoutP);
		btnFYDataDeviceId.setText("数据中心设备Id");
		btnFYDataDeviceId.setTag("btnFYDataDeviceId");
		btnFYDataDeviceId.setOnClickListener(this);
		subLayout6.addView(btnFYDataDeviceId);

		// addContentView adds the grid to the window's content area. No setContentView call is
		// made, so the grid is the only visible content.
		addContentView(parentLayout, parentLayoutP);
	}
}
