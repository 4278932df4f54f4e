/*
 * Builds GET URLs against one configured server, sends each request on its own new thread, and
 * turns the JSON envelope into a Bundle for an SdkResultCallback. Callers chain the two:
 * sendRequest's onSuccess hands the body to parseResult. Results therefore reach callers on the
 * request thread, and callers must post to the UI thread before touching views.
 */
package com.torvato.sdk.framework.http;

import android.os.Bundle;

import com.torvato.sdk.framework.interfaces.SdkResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * @Description SDK服务器请求：请求在工作线程上发出，回调也在该线程上
 */
public class RequestHelper {

    /**
     * In milliseconds, applied to both connect and read, so a silent server fails after at most
     * ten seconds per phase.
     */
    private static final int TIMEOUT = 10000;

    private final String serverUrl;

    public RequestHelper(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * SDK服务器上path的地址，params为依次排列的参数名和值
     */
    public String url(String path, String... params) {
        StringBuilder sb = new StringBuilder(serverUrl).append('/').append(path);
        // Pairs are read two at a time and an odd trailing name is dropped. For example,
        // url("check","action","login","name","a b") gives serverUrl/check?action=login&name=a+b:
        // names are left unencoded and values are UTF-8 form-encoded.
        for (int i = 0; i + 1 < params.length; i += 2) {
            String value = params[i + 1] == null ? "" : params[i + 1];
            sb.append(i == 0 ? '?' : '&').append(params[i]).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /**
     * GET请求url，200时回调onSuccess(返回内容)，否则onFail(状态码, 返回内容)
     */
    public void sendRequest(final String url, final HttpCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                String body;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(TIMEOUT);
                    conn.setReadTimeout(TIMEOUT);
                    code = conn.getResponseCode();
                    // Statuses of 400 and above keep their body in the error stream, so the
                    // server's message still reaches onFail.
                    try (InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? conn.getInputStream() : conn.getErrorStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } catch (IOException e) {
                    // Any connection or read failure is reported as code -1 with a fixed message,
                    // which the dialog shows as a toast.
                    code = -1;
                    body = "网络连接失败";
                }
                if (code == HttpURLConnection.HTTP_OK) {
                    callBack.onSuccess(body);
                } else {
                    callBack.onFail(code, body);
                }
            }
        }).start();
    }

    /**
     * 解析服务器返回的 {"code":0,"msg":"","data":{}}：code为0时data的各项放入Bundle
     */
    public void parseResult(String resp, SdkResultCallback callback) {
        Bundle bundle = new Bundle();
        try {
            JSONObject json = new JSONObject(resp);
            // A missing code reads as -1 and counts as refused; the message then defaults to an
            // empty string.
            if (json.optInt("code", -1) != 0) {
                callback.onFail(json.optString("msg"));
                return;
            }
            JSONObject data = json.getJSONObject("data");
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putString(key, data.getString(key));
            }
        } catch (JSONException e) {
            callback.onFail("数据解析失败");
            return;
        }
        // Called outside the try, so it runs only after every data entry has been copied.
        callback.onSuccess(bundle);
    }
}
