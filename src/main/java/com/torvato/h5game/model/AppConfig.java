/*
 * Loads the game's ini settings through CommonUtil into a new AppBean and also saves the main
 * values into shared preferences through CommonDataConfig, so later code can read them without
 * reopening the file. If the properties cannot be read, a default AppBean is returned and nothing
 * is saved.
 */
package com.torvato.h5game.model;

import android.content.Context;

import com.torvato.h5game.model.bean.AppBean;
import com.torvato.h5game.model.constant.SdkConstant;
import com.torvato.sdk.framework.utils.CommonUtil;

import java.util.Properties;

/**
 * @Description APP配置文件解析
 */
public class AppConfig {

    //配置文件名称
    public static String CONFIG_FILE_NAME = "torvatoGame.ini";

    /**
     * 初始化配置信息
     *
     * @param context
     * @return
     */
    public static AppBean initConfig(Context context) {
        AppBean app = new AppBean();
        // props is null when the file cannot be read, and that case is handled at the else branch.
        Properties props = CommonUtil.readPropertites(context, CONFIG_FILE_NAME);

        if (props != null) {
            String gid = props.getProperty(SdkConstant.GAME_GID);
            String p_id = props.getProperty(SdkConstant.GAME_CCH_ID);
            String m_id = props.getProperty(SdkConstant.GAME_MD_ID);
            String p_m_id = props.getProperty(SdkConstant.GAME_P_M_ID);
            String h5_url = props.getProperty(SdkConstant.GAME_H5_URL);
            String sdk_ver = props.getProperty(SdkConstant.SDK_VER);
            // Both debug flags default to "0" so that Integer.parseInt below gets a number when
            // the key is absent. A present value that is not a base-10 integer throws
            // NumberFormatException before any preference is written.
            String debug = props.getProperty(SdkConstant.SDK_DEBUG_S, "0");
            String sdk_d = props.getProperty(SdkConstant.SDK_DEBUG, "0");

            // p_mid and sdk_debug go only into the returned bean. The six values passed to
            // CommonDataConfig below are the only ones saved.
            app.setGid(gid);
            app.setPid(p_id);
            app.setMid(m_id);
            app.setP_mid(p_m_id);
            app.setH5_url(h5_url);
            app.setSdk_version(sdk_ver);
            app.setDebug(Integer.parseInt(debug));
            app.setSdk_debug(Integer.parseInt(sdk_d));

            // 存入相关配置信息
            CommonDataConfig.setGameId(context, gid);
            CommonDataConfig.setGameCchId(context, p_id);
            CommonDataConfig.setGameMdId(context, m_id);
            CommonDataConfig.setGameH5Url(context, h5_url);
            // The debug flag is saved as its raw string, for example "1", not as the parsed int.
            CommonDataConfig.setSdkDebugS(context, debug);
            CommonDataConfig.setSdkVersion(context, sdk_ver);

        } else {
            // The bean built at the top is discarded, so every field keeps its declared initial
            // value.
            return new AppBean();
        }
        return app;
    }
}
