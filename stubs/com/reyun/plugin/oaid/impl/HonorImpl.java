// Stand-in for the OAID plugin's Honor reader (com.reyun.plugin.oaid.impl), which can't be had
// here: the Honor id service is replaced by the global setting "oaid".
package com.reyun.plugin.oaid.impl;

import android.content.Context;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;

public class HonorImpl {
    private final Context context;

    public HonorImpl(Context context) {
        this.context = context;
    }

    /** Worker body: reads the id and posts the result to the main thread. */
    public static void c(HonorImpl impl, IGetter getter) {
        VendorOaid.read(impl.context, "oaid", getter, 0);
    }

    public static void b(IGetter getter, String oaid) {
        getter.onOAIDGetComplete(oaid);
    }

    public static void a(IGetter getter, OAIDException exception) {
        getter.onOAIDGetError(exception);
    }
}
