/*
 * HTTP callback for the first registration-check step: a failure passes the server message to the
 * dialog's onCheckFailed, and a success sends the response as a further request handled by
 * RegisterHttpCallback.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 用户名请求的回调，失败时交给对话框处理
 * 
 */
class RegisterCheckCallback implements HttpCallBack {

	final NameDialog parent;
	final String name;
	
	RegisterCheckCallback(NameDialog parent, String name){
		this.parent = parent;
		this.name = name;
	}
	
	@Override
	public void onFail(int failCode, String msg) {
		this.parent.onCheckFailed(msg);
	}

	@Override
	public void onSuccess(String resp) {
		this.parent.manager.getRequestHelper().sendRequest(resp, new RegisterHttpCallback(this));
	}

}
