/*
 * Static helpers that read and write typed values in the single private SharedPreferences file
 * named by SdkConstant.DATA_PREF. Each call fetches the preferences from the given Context, so
 * subclasses such as CommonDataConfig pass only a key and a value. Setters open an editor, put one
 * value and commit. Getters return the caller's default when the key is absent.
 */
package com.torvato.h5game.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvato.h5game.model.constant.SdkConstant;

/**
 * @ClassName: BaseDataConfig
 * @Description: 基类
 *
 */
public class BaseDataConfig {
	/**
	 * 保存String类型数据
	 *
	 * @param pKey
	 * @param pValue
	 */
	public static void setStringData(Context context, String pKey, String pValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSP.edit();
		// On Android, putting a null string removes the key, so a later getStringData returns its
		// default rather than null.
		editor.putString(pKey, pValue);
		// commit writes synchronously on the calling thread. Its boolean success result is not
		// passed back to the caller.
		editor.commit();
	}

	/**
	 * 获得String类型数据
     * @param context
     * @param pKey
     * @param pDefValue
     * @return
     */
	public static String getStringData(Context context, String pKey, String pDefValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		return mSP.getString(pKey, pDefValue);
	}

	/**
	 * 保存boolean类型数据
	 *
	 * @param context
	 * @param pKey
	 * @param pValue
	 */
	public static void setBooleanData(Context context, String pKey, boolean pValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSP.edit();
		editor.putBoolean(pKey, pValue);
		editor.commit();
	}

	/**
	 * 获得boolean类型数据
	 *
	 * @param context
	 * @param pKey
	 * @param pDefValue
	 */
	public static boolean getBooleanData(Context context, String pKey, boolean pDefValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		return mSP.getBoolean(pKey, pDefValue);
	}

	/**
	 * 保存Int类型数据
	 *
	 * @param context
	 * @param pKey
	 * @param pValue
	 */
	public static void setIntData(Context context, String pKey, int pValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSP.edit();
		editor.putInt(pKey, pValue);
		editor.commit();
	}

	/**
	 * 获取Int类型数据
	 *
	 * @param context
	 * @param pKey
	 * @param pDefValue
	 */
	public static int getIntData(Context context, String pKey, int pDefValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		// A key that was stored with a different type, for example through setStringData, makes
		// getInt throw ClassCastException instead of returning the default.
		return mSP.getInt(pKey, pDefValue);
	}

	/**
	 * Reads a long from the same preference file. The result is pDefValue when the key has never
	 * been written.
	 */
	public static long getLongData(Context context, String pKey, long pDefValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		return mSP.getLong(pKey, pDefValue);
	}

	/**
	 * 保存Long类型数据
	 *
	 * @param context
	 * @param pKey
	 * @param pValue
	 */
	public static void setLongData(Context context, String pKey, long pValue) {
		SharedPreferences mSP = context.getSharedPreferences(SdkConstant.DATA_PREF, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = mSP.edit();
		editor.putLong(pKey, pValue);
		editor.commit();
	}


}
