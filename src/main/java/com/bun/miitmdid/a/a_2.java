/*
 * Exposes an identifier supplier whose behaviour lives entirely in native code: the static factory
 * a(Context) produces instances, three private native methods each take an instance and a
 * JSONObject and return a boolean, and a() returns a String.
 */
package com.bun.miitmdid.a;

import android.content.Context;

import androidx.annotation.Keep;

import com.bun.miitmdid.a.c.c;

import org.json.JSONObject;

@Keep
public class a_2 implements b {

    @Keep
    public a a;

    /**
     * Private, so instances can come only from the native factory; the holder's three fields start
     * out null.
     */
    @Keep
    private a_2() {
        this.a = new a();
    }

    @Keep
    public static native a_2 a(Context context);

    @Keep
    private static native boolean a(a_2 supplier, JSONObject json);

    @Keep
    private static native boolean b(a_2 supplier, JSONObject json);

    @Keep
    private static native boolean c(a_2 supplier, JSONObject json);

    @Override
    @Keep
    public native String a();

    @Keep
    public class a {
        @Keep
        public com.bun.miitmdid.a.c.a a;
        @Keep
        public com.bun.miitmdid.a.c.b b;
        @Keep
        public c c;

        @Keep
        public a() {
        }
    }
}
