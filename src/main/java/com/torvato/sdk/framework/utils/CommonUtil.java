/*
 * Static helpers that read a properties file from the app's assets and build random letter or
 * digit strings from one shared Random.
 */
package com.torvato.sdk.framework.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.Random;

/**
 * @Description 通用工具
 */
public class CommonUtil {

    private static final Random RANDOM = new Random();

    /**
     * 读取assets下的配置文件，文件不存在时返回null
     */
    public static Properties readPropertites(Context context, String fileName) {
        // Any IOException, including a missing asset, yields null; the reader decodes UTF-8, so
        // non-ASCII values load intact.
        try (InputStream in = context.getAssets().open(fileName)) {
            Properties props = new Properties();
            props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            return props;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * count个随机小写字母
     */
    public static String getRandLetter(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // nextInt(26) gives 0 to 25, so each char falls in 'a' to 'z'; a count of zero or less
            // returns an empty string.
            sb.append((char) ('a' + RANDOM.nextInt(26)));
        }
        return sb.toString();
    }

    /**
     * count个随机数字
     */
    public static String getRandNumber(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
