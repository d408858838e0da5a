/*
 * Wraps two GDT SDK queries as a Callable chosen by type. Type 0 shows the open-or-install-app
 * dialog through the SDK manager and returns its int result, and any other type returns the
 * integrated SDK version string.
 */
package listener.adapter;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

import listener.GdtDialogCallback;

public final class GdtStatusCallable implements Callable {

    public final int type;
    public final GdtSdkInitializer manager;

    public GdtStatusCallable(GdtSdkInitializer manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object call() {
        int type = this.type;
        GdtSdkInitializer manager = this.manager;
        switch (type) {
            case 0:
                // Starts at 0 so the caller still gets a value when the SDK call throws; the
                // throwable is only printed.
                int dialogResult = 0;
                try {
                    dialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GdtDialogCallback(manager, 3));
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The int is boxed to Integer because call() is declared to return Object.
                return dialogResult;
            default:
                return SDKStatus.getIntegrationSDKVersion();
        }
    }
}
