package com.huawei.android.hms.pps.a;

import android.os.IInterface;

/**
 * Stand-in for a type of Huawei's advertising-id SDK, which ships it in its own binary library:
 * the binder interface that b implements.
 */
public interface c extends IInterface {

    boolean d();

    String e();
}
