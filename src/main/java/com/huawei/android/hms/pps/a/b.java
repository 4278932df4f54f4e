/*
 * Wraps an IBinder given to the constructor and exposes it only through native methods: d()
 * returns a boolean, e() returns a String and asBinder() returns an IBinder.
 */
package com.huawei.android.hms.pps.a;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.Keep;

@Keep
public final class b implements c {

    @Keep
    private IBinder a;

    @Keep
    public b(IBinder binder) {
        this.a = binder;
    }

    public abstract static class a {

        /**
         * Nested IInterface wrapper that stores its own IBinder the same way, with native a(), b()
         * and asBinder().
         */
        public static final class a_2 implements IInterface {
            private IBinder a;

            public a_2(IBinder binder) {
                this.a = binder;
            }

            public final native String a();

            @Override
            public final native IBinder asBinder();

            public final native boolean b();
        }
    }

    @Override
    @Keep
    public final native boolean d();

    @Override
    @Keep
    public final native IBinder asBinder();

    @Override
    @Keep
    public final native String e();

}
