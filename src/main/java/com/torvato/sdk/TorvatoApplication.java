/*
 * Base Application that hands itself to IFoxMsdk when the process starts; subclasses must call
 * super.onCreate to keep that setup.
 */
package com.torvato.sdk;

import android.app.Application;

import com.torvato.sdk.m.IFoxMsdk;

import java.util.Properties;

public class TorvatoApplication extends Application {
	public static Properties props = new Properties();
	
	@Override
	public void onCreate() {
		super.onCreate();
		IFoxMsdk.initApplication(this);
	}
}
