/*
 * String constants that name the preference file, the preference and ini keys, and event labels.
 * Many keys serve two roles, because AppConfig reads them as ini property names and
 * CommonDataConfig uses them as preference keys. Changing a value therefore changes both the
 * property looked up in the file and the stored entry. Entries saved under the old value then read
 * back as their defaults.
 */
package com.torvato.h5game.model.constant;

public class SdkConstant {
	/**
	 * The file name that BaseDataConfig passes to getSharedPreferences. Changing it leaves earlier
	 * saved data in the old file, out of reach of every getter.
	 */
	public final static String DATA_PREF = "torvato_pref";

	public final static String DATA_VISITOR_PREF = "torvato_visitor_pref";

	public final static String DATA_INIT = "data_init";

	public final static String DATA_EXITGAME = "data_exitgame";

	public final static String GAME_GID = "gid";
	public final static String GAME_APPKEY = "app_key";
	/**
	 * The constant is named for a channel id, but its value is the key "pid" used in both the ini
	 * file and preferences.
	 */
	public final static String GAME_CCH_ID = "pid";
	public final static String GAME_MD_ID = "mid";
	public final static String GAME_SELF_SUPPORT = "self_support";
	public final static String GAME_H5_URL = "h5_url";
	/**
	 * Read from the ini file into AppBean only. It is never used as a preference key.
	 */
	public final static String GAME_P_M_ID = "p_mid";
	public final static String GAME_ORIENTATION = "orientation";
	public final static String GAME_H5_PURE = "h5_pure";


	/**
	 * A plain value rather than a key.
	 */
	public final static String SDK_OS = "android";
	/**
	 * Two different debug keys. "sdk_debug" goes only into AppBean, while "debug" is also saved to
	 * preferences.
	 */
	public final static String SDK_DEBUG = "sdk_debug";
	public final static String SDK_DEBUG_S = "debug";
	public final static String SDK_RUN_ID = "sdk_run_id";
	public final static String SDK_INIT_FIRSTTIME = "sdk_init_firsttime";
	public final static String SDK_DEV = "dev";
	public final static String SDK_ID = "sdk_id";
	public final static String SDK_FLOAT_SWITCH = "sdk_float_switch";
	public final static String SDK_DEVICE_MAC = "device_mac";
	public final static String SDK_DEVICE_IMEI = "device_imei";
	public final static String SDK_SPECIAL = "sdk_special";

	public final static String SDK_SELF_LOGIN = "sdk_self_login";

    /**
     * The ini property and the preference key for the SDK version are both "sdkversion".
     */
    public final static String SDK_VER = "sdkversion";

	public final static String USER_ID = "userid";
	public final static String USER_NAME = "username";
	public final static String USER_VNAME = "uservname";
	/**
	 * The preference key for the user password.
	 */
	public final static String USER_PASSWORD = "pwd";

	public final static String USER_TOKEN = "token";

	//角色信息
	public final static String ROLEINFO_ROLE_ID = "roleId";
	/**
	 * Role keys share the preference file with the game and user keys. Each value must differ from
	 * every other key there, or two setters would overwrite one entry.
	 */
	public final static String ROLEINFO_ROLE_NAME = "roleName";
	public final static String ROLEINFO_ROLE_LEVEL = "roleLevel";
	public final static String ROLEINFO_SERVER_ID = "serverId";
	public final static String ROLEINFO_SERVER_NAME = "serverName";
	public final static String ROLEINFO_BALANCE = "balance";
	public final static String ROLEINFO_VIP = "vip";
	public final static String ROLEINFO_PARTYNAME = "partyName";
	public final static String ROLEINFO_EXTRA = "extra";
	public final static String ROLEINFO_CREATETIME = "createtime";

	// 皮肤设置
	public final static String SKIN_LOGIN_BG_URL = "skin_login_bg_url";
	/**
	 * Skin settings keys. None of the getters shown here read them.
	 */
	public final static String SKIN_LOGIN_BG_STARTTIME = "skin_login_bg_starttime";
	public final static String SKIN_LOGIN_LOGO_URL = "skin_login_logo_url";
	public final static String SKIN_LOGIN_LOGO_DISPLAY = "skin_login_logo_display";
	public final static String SKIN_FLOAT_LOGO_DISPLAY = "skin_float_logo_display";
	public final static String SKIN_FLOAT_LOGO_DISPLAY2 = "skin_float_logo_display2";
	public final static String SKIN_FLOAT_LOGO_ICON_FULL = "skin_float_logo_icon_full";
	public final static String SKIN_FLOAT_LOGO_ICON_LEFT = "skin_float_logo_icon_left";
	public final static String SKIN_FLOAT_LOGO_ICON_RIGHT = "skin_float_logo_icon_right";


	/**
	 * The key for a boolean entry. It must be read with a boolean getter.
	 */
	public final static String SDK_VISTIOR = "sdk_boolean_visitor";

	public final static String SCROLL_MESSAGE_TEXT = "scroll_message_text";
	public final static String SCROLL_MESSAGE_URL = "scroll_message_url";

	// 事件采集
	public final static String COLLECT_INIT = "init";
	/**
	 * Event names rather than preference keys. They include the plain strings "init", "login",
	 * "logout" and "pay".
	 */
	public final static String COLLECT_INIT_SUCCESS = "init_success";
	public final static String COLLECT_LOGIN = "login";
	public final static String COLLECT_LOGOUT = "logout";
	public final static String COLLECT_LOGIN_SHOW = "login_show";
	public final static String COLLECT_LOGIN_SHOW_HOME = "login_show_home";
	public final static String COLLECT_LOGIN_SHOW_SWITCH = "login_show_switch";
	public final static String COLLECT_LOGIN_SUCCESS = "login_success";
	public final static String COLLECT_REG_PHONE = "reg_show_phone";
	public final static String COLLECT_REG_NAME = "reg_show_name";
	public final static String COLLECT_PAY = "pay";
}
