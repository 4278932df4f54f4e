/*
 * Second step of a login: turns the HTTP reply into a login result for the dialog reached through
 * parent.parent, or shows the failure there as a toast.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 登录请求的第二步回调
 * 
 */
class LoginHttpCallback implements HttpCallBack {

	final LoginCheckCallback parent;

	LoginHttpCallback(LoginCheckCallback parent){
		this.parent = parent;
	}

	@Override
	public void onFail(int failCode, String msg) {
		this.parent.parent.onCheckFailed(msg);
	}

	@Override
	public void onSuccess(String resp) {
		//解析登录结果
		this.parent.parent.manager.getRequestHelper().parseResult(resp, this.parent.parent.loginResult(false));
	}

}
