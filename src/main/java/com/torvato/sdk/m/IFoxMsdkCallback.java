/*
 * Receives every outcome IFoxMsdk reports to the game. Login, switch and server payment results
 * are posted to the UI thread; init, exit and cancel replies arrive on the thread that triggered
 * them.
 */
package com.torvato.sdk.m;

import android.os.Bundle;

/**
 * SDK结果回调，由游戏在doInit时传入
 */
public interface IFoxMsdkCallback {

    void onInitSuccess();

    void onInitFail(String tips);

    void onLoginSuccess(Bundle bundle);

    void onLoginFail(String tips);

    void onUserSwitchSuccess(Bundle bundle);

    void onUserSwitchFail(String tips);

    void onPaySuccess(Bundle bundle);

    void onPayFail(String tips);

    void onExitGameSuccess();

    void onExitGameFail();

    void onLogoutSuccess();

    void onLogoutFail(String tips);
}
