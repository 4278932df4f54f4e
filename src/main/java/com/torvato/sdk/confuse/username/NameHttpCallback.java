/*
 * Second link of the name-fetch chain: it reaches the dialog through its NameFetchCallback parent,
 * reports failures there, and passes a successful response to parseResult with NameResultCallback.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 获取用户名的第二步请求回调
 * 
 */
class NameHttpCallback implements HttpCallBack {

	final NameFetchCallback parent;
	
	NameHttpCallback(NameFetchCallback parent){
		this.parent = parent;
	}
	
	@Override
	public void onFail(int failCode, String msg) {
		this.parent.parent.onFetchNameFailed();
	}

	@Override
	public void onSuccess(String resp) {
		//调用字符串处理
		this.parent.parent.manager.getRequestHelper().parseResult(resp, new NameResultCallback(this));
	}

}
