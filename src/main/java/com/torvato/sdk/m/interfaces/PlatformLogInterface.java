/*
 * Event sink for an analytics plugin. IFoxMsdk builds the class named by
 * LogConfig.platformLoggerClass through a public constructor taking a Context, calls LogInit once,
 * and then forwards login, register, pay, role and activity lifecycle events. Login, register and
 * pay events come from the request thread, and LogRegister follows LogLogin for a new account.
 */
package com.torvato.sdk.m.interfaces;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

/**
 * @Description：广告统计插件接口，实现类见LogConfig.platformLoggerClass
 */
public interface PlatformLogInterface {

    void LogInit(Context context);

    void LogRegister(Bundle params);

    void LogLogin(Bundle params);

    void LogPayFinish(Bundle params);

    void LogActivityResult(int requestCode, int resultCode, Intent data);

    void LogConfigurationChanged(Configuration newConfig);

    void LogDestroy();

    void LogNewIntent(Intent intent);

    void LogPause();

    void LogResume();

    void LogRestart();

    void LogStart();

    void LogStop();

    void LogRoleEnterGame(HashMap<String, String> mRoleParams);

    void LogRoleCreate(HashMap<String, String> mRoleParams);

    void LogRoleLevelUp(HashMap<String, String> mRoleParams);
}
