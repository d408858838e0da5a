package oaid.runner;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;

public final class OaidRunnable implements Runnable {
    public final int type;
    public final IGetter getter;
    public final String oaid;

    public OaidRunnable(IGetter iGetter, String str, int i) {
        type = i;
        getter = iGetter;
        oaid = str;
    }

    @Override
    public void run() {
        int i = type;
        String str = this.oaid;
        IGetter iGetter = this.getter;
        switch (i) {
            case 0:
                HonorImpl.b(iGetter, str);
                return;
            default:
                HuaweiImpl.b(iGetter, str);
                return;
        }
    }
}
