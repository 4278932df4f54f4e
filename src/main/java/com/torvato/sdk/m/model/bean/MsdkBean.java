/*
 * Holds the SDK's properties; a null set from a missing config becomes an empty one, so every
 * getPropValue then returns null.
 */
package com.torvato.sdk.m.model.bean;

import android.content.Context;

import java.util.Properties;

/**
 * @Description SDK配置(torvatoMsdk.ini)
 */
public class MsdkBean {

    private final Properties props;

    private MsdkBean(Properties props) {
        this.props = props == null ? new Properties() : props;
    }

    public static MsdkBean inflactBean(Context context, Properties props) {
        return new MsdkBean(props);
    }

    public String getPropValue(String key) {
        return props.getProperty(key);
    }
}
