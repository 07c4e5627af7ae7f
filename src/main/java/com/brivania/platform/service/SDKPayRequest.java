/*
 * Supplies SDKRequest with the create-order URL, the order's fields from SDKPayInfo and the
 * signed-in user's uuid from SDKUser. A failed request reports CREATE_ORDER_FAILURE.
 */
package com.brivania.platform.service;

import android.app.Activity;

import com.brivania.platform.base.bean.SDKPayInfo;
import com.brivania.platform.base.bean.SDKUser;
import com.brivania.platform.base.listener.SDKRequestCallback;
import com.brivania.platform.manager.SDKUrlManager;

import java.util.HashMap;

/**
 * 创建订单: the platform server keeps the order and answers its order_id and notify_uri.
 */
public class SDKPayRequest extends SDKRequest {

	private final SDKPayInfo payInfo;

	public SDKPayRequest(Activity activity, SDKPayInfo payInfo, SDKRequestCallback callback) {
		// SDKRequest reports this code when the server gives no answer, an answer that isn't JSON,
		// or an answer without a code.
		super(callback, SDKResponse.CREATE_ORDER_FAILURE);
		this.payInfo = payInfo;
	}

	@Override
	String url() {
		return SDKUrlManager.getInstance().createOrderUrl();
	}

	@Override
	HashMap<String, String> params() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The uuid is read in the background when the task runs, not when the request is built. A
		// null uuid, like any null field, is left out of the body.
		params.put("uuid", SDKUser.getInstance().getUuid());
		params.put("user_id", payInfo.getUserId());
		params.put("role_id", payInfo.getRoleId());
		params.put("role_name", payInfo.getRoleName());
		params.put("server_id", payInfo.getServerId());
		params.put("product_id", payInfo.getProductId());
		params.put("product_name", payInfo.getProductName());
		params.put("amount", payInfo.getAmount());
		// The game's own order id goes under the key cp_order_id, which keeps it apart from the
		// order_id the server answers.
		params.put("cp_order_id", payInfo.getOrderId());
		params.put("notify_uri", payInfo.getNotifyUri());
		params.put("ext", payInfo.getExt());
		params.put("coin_type", payInfo.getCoinType());
		return params;
	}
}
