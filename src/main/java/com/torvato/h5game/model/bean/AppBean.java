/*
 * Mutable holder for app settings that AppConfig.initConfig builds from the ini file: string ids,
 * the H5 URL, the SDK version and integer flags. Getters and setters do no validation. The string
 * fields start null, so a bean returned when the config cannot be read has null ids and URL, and
 * its ints keep their initializers.
 */
package com.torvato.h5game.model.bean;

/**
 * @Description 基础信息配置
 */
public class AppBean {

    /**
     * Filled by initConfig from properties "gid", "pid", "mid" and "p_mid". A field stays null
     * when its key is missing.
     */
    private String gid;
    private String pid;
    private String mid;
    private String p_mid;
    private String sdk_version;
    private String h5_url;

    /**
     * initConfig never sets this field, so it stays 1 unless a caller changes it.
     */
    private int h5_pure = 1;

    // 是否启动调试模式
    private int debug = 0;
    /**
     * Parsed from property "sdk_debug", which is separate from the "debug" property behind the
     * debug field. Both default to 0.
     */
    private int sdk_debug = 0;
    // 屏幕模式
    private int orientation = 0;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getP_mid() {
        return p_mid;
    }

    public void setP_mid(String p_mid) {
        this.p_mid = p_mid;
    }

    public int getSdk_debug() {
        return sdk_debug;
    }

    public void setSdk_debug(int sdk_debug) {
        this.sdk_debug = sdk_debug;
    }

    public String getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(String sdk_version) {
        this.sdk_version = sdk_version;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public int getDebug() {
        return debug;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public int getH5_pure() {
        return h5_pure;
    }

    public void setH5_pure(int h5_pure) {
        this.h5_pure = h5_pure;
    }

    /**
     * initConfig does not set the orientation, so it reads 0 unless set elsewhere.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
