/*
 * Holds a ConnectionActivity and an action number fixed at construction. When the ad library
 * reports that the reward has ended, it runs that action on the activity. A number outside 0 to 2
 * matches no case, and nothing happens.
 */
package com.teldalor.wannengtongbuzhushou.activity;

import android.content.Intent;

import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.teldalor.wannengtongbuzhushou.MyApp;

import connection.ConnectionState;

/**
 * What ConnectionActivity's buttons do once the reward ad has ended: kind 0 the action button
 * (show the QR code or scan), 1 select files, 2 disconnect.
 */
public final class RewardAdCallback implements IOutRewardCallback {
    public final ConnectionActivity activity;
    public final int kind;

    public RewardAdCallback(ConnectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRewardEnd() {
        switch (kind) {
            case 0:
                // isSender is read at the moment the ad ends, not when the button was pressed.
                if (activity.isSender) {
                    activity.startSenderMode();
                } else {
                    activity.startReceiverMode();
                }
                return;
            case 1:
                activity.startActivity(new Intent(activity, FileSelectorActivity.class));
                return;
            case 2:
                // The connection is torn down through MyApp before the screen is reset to its
                // initial state.
                MyApp.handleDisconnect(ConnectionState.ACTIVE, true);
                activity.showInitState();
                return;
        }
    }
}
