// Stand-in for the OAID plugin's Huawei reader (com.reyun.plugin.oaid.impl), which can't be had
// here: the Huawei id service is replaced by the global setting "pps_oaid".
package com.reyun.plugin.oaid.impl;

import android.content.Context;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;

public class HuaweiImpl {
    private final Context context;

    public HuaweiImpl(Context context) {
        this.context = context;
    }

    /** Worker body: reads the id and posts the result to the main thread. */
    public static void a(HuaweiImpl impl, IGetter getter) {
        VendorOaid.read(impl.context, "pps_oaid", getter, 1);
    }

    public static void b(IGetter getter, String oaid) {
        getter.onOAIDGetComplete(oaid);
    }

    public static void c(IGetter getter, OAIDException exception) {
        getter.onOAIDGetError(exception);
    }
}
