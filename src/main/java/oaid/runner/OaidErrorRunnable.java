package oaid.runner;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;

public final class OaidErrorRunnable implements Runnable {
    public final IGetter getter;
    public final OAIDException exception;
    public final int type;

    public OaidErrorRunnable(IGetter getter, OAIDException exception, int type) {
        this.type = type;
        this.getter = getter;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                HonorImpl.a(getter, exception);
                return;
            default:
                HuaweiImpl.c(getter, exception);
                return;
        }
    }
}
