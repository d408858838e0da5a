// Stand-in for the GDT ad SDK: settings sent along with every request.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    public static final Map<String, String> extraUserData = new HashMap<>();

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData.putAll(data);
    }
}
