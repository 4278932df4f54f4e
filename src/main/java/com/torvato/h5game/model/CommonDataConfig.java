/*
 * Named get/set pairs over BaseDataConfig's preference file, covering game identity from the
 * config file, device identifiers, SDK flags, the current user and role details. Each setter and
 * its getter share one SdkConstant key, so both sides always reach the same entry. Defaults differ
 * by group: empty string for ids and user fields, "0" for role fields and most SDK flags, true for
 * the first-init flag and "3.0.0" for the version. Several keys match the ini property names that
 * AppConfig.initConfig reads, and that method writes through these setters.
 */
package com.torvato.h5game.model;

import android.content.Context;

import com.torvato.h5game.model.constant.SdkConstant;

/**
 * Extends BaseDataConfig only to call its static helpers without a prefix. It holds no state of
 * its own.
 */
public class CommonDataConfig extends BaseDataConfig {
    public static void setInitGameData(Context context, String data) {
        setStringData(context, SdkConstant.DATA_INIT, data);
    }

    public static String getInitGameData(Context context) {
        // Returns "" until setInitGameData has stored a value.
        return getStringData(context, SdkConstant.DATA_INIT, "");
    }

    public static void setGameId(Context context, String id) {
        // Uses key "gid", which is also the ini property name. AppConfig.initConfig writes it.
        setStringData(context, SdkConstant.GAME_GID, id);
    }

    public static String getGameId(Context context) {
        return getStringData(context, SdkConstant.GAME_GID, "");
    }

    public static void setGameKey(Context context, String id) {
        // AppConfig does not write the app key, so getGameKey returns "" until some caller sets
        // it.
        setStringData(context, SdkConstant.GAME_APPKEY, id);
    }

    public static String getGameKey(Context context) {
        return getStringData(context, SdkConstant.GAME_APPKEY, "");
    }

    public static void setGameCchId(Context context, String id) {
        // The key's value is "pid", the same ini property that AppConfig passes in here as the
        // channel id.
        setStringData(context, SdkConstant.GAME_CCH_ID, id);
    }

    public static String getGameCchId(Context context) {
        return getStringData(context, SdkConstant.GAME_CCH_ID, "");
    }

    public static void setGameMdId(Context context, String id) {
        // The key's value is "mid", the same name AppConfig reads from the ini file.
        setStringData(context, SdkConstant.GAME_MD_ID, id);
    }

    public static String getGameMdId(Context context) {
        return getStringData(context, SdkConstant.GAME_MD_ID, "");
    }

    public static void setGameH5Url(Context context, String id) {
        // The parameter is named id but holds the H5 URL string read from the config.
        setStringData(context, SdkConstant.GAME_H5_URL, id);
    }

    public static String getGameH5Url(Context context) {
        return getStringData(context, SdkConstant.GAME_H5_URL, "");
    }

    public static void setMobileDevid(Context context, String id) {
        // Stored under key "dev".
        setStringData(context, SdkConstant.SDK_DEV, id);
    }

    public static String getMobileDevid(Context context) {
        return getStringData(context, SdkConstant.SDK_DEV, "");
    }

    public static void setMobileMac(Context context, String id) {
        setStringData(context, SdkConstant.SDK_DEVICE_MAC, id);
    }

    public static String getMobileMac(Context context) {
        return getStringData(context, SdkConstant.SDK_DEVICE_MAC, "");
    }

    public static void setMobileIMEI(Context context, String id) {
        setStringData(context, SdkConstant.SDK_DEVICE_IMEI, id);
    }

    public static String getMobileIMEI(Context context) {
        return getStringData(context, SdkConstant.SDK_DEVICE_IMEI, "");
    }

    public static void setSdkInitFirstTime(Context context, boolean id) {
        setBooleanData(context, SdkConstant.SDK_INIT_FIRSTTIME, id);
    }

    public static boolean getSdkInitFirstTime(Context context) {
        // Defaults to true, so a fresh preference file reads as the first init until false is
        // stored.
        return getBooleanData(context, SdkConstant.SDK_INIT_FIRSTTIME, true);
    }

    public static void setSdkSelfLogin(Context context, boolean id) {
        setBooleanData(context, SdkConstant.SDK_SELF_LOGIN, id);
    }

    public static boolean getSdkSelfLogin(Context context) {
        // Defaults to false when never set.
        return getBooleanData(context, SdkConstant.SDK_SELF_LOGIN, false);
    }

    public static void setSdkDebugS(Context context, String id) {
        setStringData(context, SdkConstant.SDK_DEBUG_S, id);
    }

    public static String getSdkDebugS(Context context) {
        // The "0" default matches the default AppConfig uses when the debug property is missing.
        // The value stays a string and callers must parse it.
        return getStringData(context, SdkConstant.SDK_DEBUG_S, "0");
    }

    public static void setSdkId(Context context, String id) {
        setStringData(context, SdkConstant.SDK_ID, id);
    }

    public static String getSdkId(Context context) {
        // Defaults to "0" rather than empty, unlike the other id getters.
        return getStringData(context, SdkConstant.SDK_ID, "0");
    }

    public static void setSdkVersion(Context context, String id) {
        setStringData(context, SdkConstant.SDK_VER, id);
    }

    public static String getSdkVersion(Context context) {
        // Returns "3.0.0" when no version was stored. That includes the case where AppConfig saved
        // a null property, because putting null removes the key.
        return getStringData(context, SdkConstant.SDK_VER, "3.0.0");
    }

    public static void setSdkFloatSwitch(Context context, String id) {
        setStringData(context, SdkConstant.SDK_FLOAT_SWITCH, id);
    }

    public static String getSdkFloatSwitch(Context context) {
        // The switch is a string flag that reads "0" until set.
        return getStringData(context, SdkConstant.SDK_FLOAT_SWITCH, "0");
    }

    public static void setSdkSpecial(Context context, String id) {
        setStringData(context, SdkConstant.SDK_SPECIAL, id);
    }

    public static String getSdkSpecial(Context context) {
        // Reads "0" until set.
        return getStringData(context, SdkConstant.SDK_SPECIAL, "0");
    }

    public static void setUserId(Context context, String id) {
        setStringData(context, SdkConstant.USER_ID, id);
    }

    public static String getUserId(Context context) {
        // The user fields below all default to "".
        return getStringData(context, SdkConstant.USER_ID, "");
    }

    public static void setUserName(Context context, String id) {
        setStringData(context, SdkConstant.USER_NAME, id);
    }

    public static String getUserName(Context context) {
        return getStringData(context, SdkConstant.USER_NAME, "");
    }

    public static void setUserVname(Context context, String id) {
        setStringData(context, SdkConstant.USER_VNAME, id);
    }

    public static String getUserVname(Context context) {
        return getStringData(context, SdkConstant.USER_VNAME, "");
    }

    public static void setUserPassword(Context context, String id) {
        setStringData(context, SdkConstant.USER_PASSWORD, id);
    }

    public static String getUserPassword(Context context) {
        // Stored under key "pwd" as the string given.
        return getStringData(context, SdkConstant.USER_PASSWORD, "");
    }

    public static void setUserToken(Context context, String id) {
        setStringData(context, SdkConstant.USER_TOKEN, id);
    }

    public static String getUserToken(Context context) {
        return getStringData(context, SdkConstant.USER_TOKEN, "");
    }

    public static void setSdkRunID(Context context, String id) {
        setStringData(context, SdkConstant.SDK_RUN_ID, id);
    }

    public static String getSdkRunID(Context context) {
        // Key "sdk_run_id". Reads "" until set.
        return getStringData(context, SdkConstant.SDK_RUN_ID, "");
    }

    public static void setUserIsVisitor(Context context, boolean id) {
        // This key holds a boolean, so reading it through getStringData would throw
        // ClassCastException.
        setBooleanData(context, SdkConstant.SDK_VISTIOR, id);
    }

    public static boolean getUserIsVisitor(Context context) {
        return getBooleanData(context, SdkConstant.SDK_VISTIOR, false);
    }

    public static void setRoleId(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_ROLE_ID, id);
    }

    public static String getRoleId(Context context) {
        // Role fields default to "0", including the names, so an unset role name reads "0" rather
        // than empty.
        return getStringData(context, SdkConstant.ROLEINFO_ROLE_ID, "0");
    }

    public static void setRoleName(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_ROLE_NAME, id);
    }

    public static String getRoleName(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_ROLE_NAME, "0");
    }

    public static void setRoleLevel(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_ROLE_LEVEL, id);
    }

    public static String getRoleLevel(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_ROLE_LEVEL, "0");
    }

    public static void setRoleServerId(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_SERVER_ID, id);
    }

    public static String getRoleServerId(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_SERVER_ID, "0");
    }

    public static void setRoleServerName(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_SERVER_NAME, id);
    }

    public static String getRoleServerName(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_SERVER_NAME, "0");
    }

    public static void setRoleBalance(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_BALANCE, id);
    }

    public static String getRoleBalance(Context context) {
        // The balance is kept as a string. Any arithmetic needs the caller to parse it.
        return getStringData(context, SdkConstant.ROLEINFO_BALANCE, "0");
    }

    public static void setRoleVip(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_VIP, id);
    }

    public static String getRoleVip(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_VIP, "0");
    }

    public static void setRolePartyName(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_PARTYNAME, id);
    }

    public static String getRolePartyName(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_PARTYNAME, "0");
    }

    public static void setRoleExtra(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_EXTRA, id);
    }

    public static String getRoleExtra(Context context) {
        return getStringData(context, SdkConstant.ROLEINFO_EXTRA, "0");
    }

    public static void setRoleCreateTime(Context context, String id) {
        setStringData(context, SdkConstant.ROLEINFO_CREATETIME, id);
    }

    public static String getRoleCreateTime(Context context) {
        // Unlike the other role fields, the create time defaults to "".
        return getStringData(context, SdkConstant.ROLEINFO_CREATETIME, "");
    }
}
