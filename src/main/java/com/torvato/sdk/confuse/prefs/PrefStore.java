/*
 * Typed wrappers over PrefsUtil that always pass SPNAME as the store name, so every key read or
 * written here shares one store and callers give only a key and a value or default. Getters and
 * setters come in matching pairs for boolean, long, int and String.
 */
package com.torvato.sdk.confuse.prefs;

import android.content.Context;

import com.torvato.sdk.framework.utils.PrefsUtil;

/**
 * 保存信息类
 * 
 */
public class PrefStore {
	/**
	 * Every method passes this name, so changing it makes values saved under the old name
	 * unreachable through this class.
	 */
	public static final String SPNAME = "torvato_pref";

	public PrefStore() {
		super();
	}

	public static boolean getBooleanData(Context context, String key,
			boolean defValue) {
		return PrefsUtil.getData(context, SPNAME, key, defValue);
	}

	public static void setBooleanData(Context context, String key,
			boolean value) {
		PrefsUtil.setData(context, SPNAME, key, value);
	}

	public static long getLongData(Context context, String key, long defValue) {
		return PrefsUtil.getData(context, SPNAME, key, defValue);
	}

	public static void setLongData(Context context, String key, long value) {
		PrefsUtil.setData(context, SPNAME, key, value);
	}

	public static int getIntData(Context context, String key, int defValue) {
		return PrefsUtil.getData(context, SPNAME, key, defValue);
	}

	public static void setIntData(Context context, String key, int value) {
		PrefsUtil.setData(context, SPNAME, key, value);
	}

	public static String getStringData(Context context, String key,
			String defValue) {
		return PrefsUtil.getData(context, SPNAME, key, defValue);
	}

	public static void setStringData(Context context, String key, String value) {
		PrefsUtil.setData(context, SPNAME, key, value);
	}
}
