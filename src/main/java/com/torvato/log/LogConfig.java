package com.torvato.log;

/**
 * @Description：上传接口配置
 */
public class LogConfig {
    //广告快捷接口实现类的包名+类名
    public static final String platformLoggerClass = "com.torvato.log.gdt.PlatformLogger";
}
