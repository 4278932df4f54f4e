/*
 * HTTP callback for the first login step: a failure hands the server message to the dialog, while
 * a success sends the response body as a second request whose result goes to LoginHttpCallback,
 * which holds a reference to this object.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 用户名请求的回调，失败时交给对话框处理
 * 
 */
class LoginCheckCallback implements HttpCallBack {

	final NameDialog parent;
	final String name;
	
	LoginCheckCallback(NameDialog parent, String name){
		this.parent = parent;
		this.name = name;
	}
	
	@Override
	public void onFail(int failCode, String msg) {
		this.parent.onCheckFailed(msg);
	}

	@Override
	public void onSuccess(String resp) {
		// Same chain as RegisterCheckCallback, but it goes on to LoginHttpCallback.
		this.parent.manager.getRequestHelper().sendRequest(resp, new LoginHttpCallback(this));
	}

}
