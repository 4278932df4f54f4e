/*
 * Adapter that receives SDK lifecycle and account events through PlatformLogInterface and forwards
 * some of them to MyGDTAdController: successful registration, login and payment, plus each resume
 * as an app start. Each forwarded event is first echoed to the platform log through sendAdLog,
 * prefixed with a fixed tag. The remaining lifecycle callbacks have empty bodies.
 */
package com.torvato.log.gdt;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.torvato.sdk.m.IFoxMsdk;
import com.torvato.sdk.m.interfaces.PlatformLogInterface;

import java.util.HashMap;

/**
 * @Description：广点通sdk的统计接入
 */
public class PlatformLogger implements PlatformLogInterface {

    /**
     * Prefix placed in front of every message sent through sendAdLog.
     */
    public static final String ADTAG ="GDT-ziyingsdk-tag";
    private Context mContext;

    public PlatformLogger(Context context){
        this.mContext = context;
    }

    /**
     * The message is appended straight after ADTAG with no separator.
     */
    public void sendAdLog(String msg){
    	IFoxMsdk.getPlatform().sendLog(ADTAG+msg);
    }

	@Override
	public void LogInit(Context context) {

	}

	@Override
	public void LogRegister(Bundle params) {
		String state = params.getString("state");
		// Comparing from the constant side means a missing state key skips reporting instead of
		// throwing.
		if("success".equals(state)){
			sendAdLog( "上报注册"+params.toString() );
			MyGDTAdController.userRegister();
		}
	}

	@Override
	public void LogLogin(Bundle params) {
		String state = params.getString("state");
		if("success".equals(state)){
			sendAdLog( "上报登录"+params.toString() );
			MyGDTAdController.userLogin();
		}
	}

	@Override
	public void LogPayFinish(Bundle params) {
		try {
			String payType = params.getString("payType");
			String money = params.getString("money");
			String orderNoM = params.getString("order_no_m");
			String orderName = params.getString("order_name");//商品名
			String roleID = params.getString("role_id");
			String roleName = params.getString("role_name");
			String roleLevel = params.getString("role_level");
			String serverID = params.getString("server_id");
			String serverName = params.getString("server_name");
			String state = params.getString("state");
			if("success".equals(state)){
				sendAdLog( "上报支付信息"+params.toString() );
				// Integer.valueOf throws on a null or non-integer money string such as "6.00"; the
				// catch below absorbs it, so the purchase is not reported even though the platform
				// log line was already sent.
				MyGDTAdController.userPaySuccess(orderName,Integer.valueOf(money));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void LogActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void LogConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void LogDestroy() {

	}

	@Override
	public void LogNewIntent(Intent intent) {

	}

	@Override
	public void LogPause() {

	}

	@Override
	public void LogResume() {
		sendAdLog( "LOG："+"onResume" );
		// Every call here logs START_APP, so each resume is counted as another app start.
		MyGDTAdController.appStart();
	}

	@Override
	public void LogRestart() {

	}

	@Override
	public void LogStart() {

	}

	@Override
	public void LogStop() {

	}

    @Override
    public void LogRoleEnterGame(HashMap<String, String> mRoleParams) {

    }

    @Override
    public void LogRoleCreate(HashMap<String, String> mRoleParams) {
	    String roleId = mRoleParams.get("role_id");
    }

	@Override
	public void LogRoleLevelUp(HashMap<String, String> mRoleParams) {
		String roleId = mRoleParams.get("role_id");
		String roleLevel = mRoleParams.get("role_level");
    }
}
