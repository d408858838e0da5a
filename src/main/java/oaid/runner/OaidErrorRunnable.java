package oaid.runner;

import com.reyun.plugin.oaid.IGetter;
import com.reyun.plugin.oaid.OAIDException;
import com.reyun.plugin.oaid.impl.HonorImpl;
import com.reyun.plugin.oaid.impl.HuaweiImpl;

public final class OaidErrorRunnable implements Runnable {
    public final IGetter getter;
    public final OAIDException exception;
    public final int type;

    public OaidErrorRunnable(IGetter iGetter, OAIDException oAIDException, int i) {
        type = i;
        getter = iGetter;
        exception = oAIDException;
    }

    @Override
    public void run() {
        int i = type;
        OAIDException oAIDException = this.exception;
        IGetter iGetter = this.getter;
        switch (i) {
            case 0:
                HonorImpl.a(iGetter, oAIDException);
                return;
            default:
                HuaweiImpl.c(iGetter, oAIDException);
                return;
        }
    }
}
