/*
 * Three-way outcome used by parseResult, NameDialog and IFoxMsdk; on success the bundle holds the
 * server's data fields.
 */
package com.torvato.sdk.framework.interfaces;

import android.os.Bundle;

/**
 * SDK结果回调：成功、失败、取消
 */
public interface SdkResultCallback {

    void onCancel(String msg);

    void onFail(String msg);

    void onSuccess(Bundle bundle);
}
