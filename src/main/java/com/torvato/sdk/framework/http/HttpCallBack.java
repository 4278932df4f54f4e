/*
 * Outcome of RequestHelper.sendRequest: onSuccess for status 200 only, onFail for everything else.
 */
package com.torvato.sdk.framework.http;

/**
 * 网络请求回调，在请求线程上回调
 */
public interface HttpCallBack {

    void onFail(int failCode, String msg);

    void onSuccess(String resp);
}
