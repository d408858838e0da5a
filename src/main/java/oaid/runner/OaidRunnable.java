package oaid.runner;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;

public final class OaidRunnable implements Runnable {
    public final int type;
    public final IGetter getter;
    public final String oaid;

    public OaidRunnable(IGetter getter, String oaid, int type) {
        this.type = type;
        this.getter = getter;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                HonorImpl.b(getter, oaid);
                return;
            default:
                HuaweiImpl.b(getter, oaid);
                return;
        }
    }
}
