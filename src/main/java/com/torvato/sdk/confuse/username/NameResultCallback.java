/*
 * Final link of the name-fetch chain: a cancel or a failure is reported to the dialog, and a
 * parsed name is posted to the name field.
 */
package com.torvato.sdk.confuse.username;

import android.os.Bundle;
import android.text.TextUtils;

import com.torvato.sdk.framework.interfaces.SdkResultCallback;

/**
 * 解析用户名结果的回调
 * 
 */
class NameResultCallback implements SdkResultCallback {

	final NameHttpCallback parent;
	
	NameResultCallback(NameHttpCallback parent){
		this.parent = parent;
	}
	
	@Override
	public void onCancel(String msg) {
		this.parent.parent.parent.onFetchNameFailed();
	}

	@Override
	public void onFail(String msg) {
		this.parent.parent.parent.onFetchNameFailed();
	}

	@Override
	public void onSuccess(Bundle bundle) {
		
		String uname = bundle.getString("uname");
		
		// An empty or missing uname does nothing at all: no text is set and no failure is
		// reported.
		if(!TextUtils.isEmpty(uname)){
			this.parent.parent.parent.userNameView.post(new SetTextTask(this, uname));
		}
	}

}
