/*
 * First link of the name-fetch chain: on success the response itself is sent as the next request,
 * handled by NameHttpCallback; any failure tells the dialog.
 */
package com.torvato.sdk.confuse.username;

import com.torvato.sdk.framework.http.HttpCallBack;

/**
 * 获取用户名的第一步请求回调
 * 
 */
class NameFetchCallback implements HttpCallBack {

	final NameDialog parent;
	
	NameFetchCallback(NameDialog parent){
		this.parent = parent;
	}
	
	@Override
	public void onFail(int failCode, String msg) {
		this.parent.onFetchNameFailed();
	}

	@Override
	public void onSuccess(String resp) {
		this.parent.manager.getRequestHelper().sendRequest(resp, new NameHttpCallback(this));
	}

}
