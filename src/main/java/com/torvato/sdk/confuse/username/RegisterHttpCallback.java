/*
 * Second step of a registration: parses the reply with loginResult(true), so a success bundle
 * carries registered=true and a register event is logged as well; failures are shown as a toast in
 * the dialog.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 注册请求的第二步回调
 * 
 */
class RegisterHttpCallback implements HttpCallBack {

	final RegisterCheckCallback parent;

	RegisterHttpCallback(RegisterCheckCallback parent){
		this.parent = parent;
	}

	@Override
	public void onFail(int failCode, String msg) {
		this.parent.parent.onCheckFailed(msg);
	}

	@Override
	public void onSuccess(String resp) {
		//解析注册结果
		this.parent.parent.manager.getRequestHelper().parseResult(resp, this.parent.parent.loginResult(true));
	}

}
