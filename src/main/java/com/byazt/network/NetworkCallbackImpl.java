package com.byazt.network;

import android.net.ConnectivityManager;

/**
 * The callback AndroidCompat.requestNetworkWithCallback hands to ConnectivityManager; the system
 * calls it, nothing in the project overrides its events.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
}
