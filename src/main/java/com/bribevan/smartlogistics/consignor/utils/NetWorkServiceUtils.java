/*
 * Keeps at most one network callback registered with ConnectivityManager through a shared
 * singleton. start registers it and cancel unregisters it, and each does nothing when the callback
 * is already in that state. The callback only logs each network that becomes available or is lost.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.bribevan.smartlogistics.consignor.app.ZeusApplication;

/**
 * Watches the network while the app is in the foreground and logs when it comes and goes.
 */
public class NetWorkServiceUtils {
    private static final NetWorkServiceUtils instance = new NetWorkServiceUtils();
    private ConnectivityManager.NetworkCallback callback;

    public static NetWorkServiceUtils getInstance() {
        return instance;
    }

    public void start() {
        // Returning here stops a second start from registering a second callback.
        if (callback != null) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                GXLogUtils.getInstance().d("网络已连接：" + network);
            }

            @Override
            public void onLost(Network network) {
                GXLogUtils.getInstance().d("网络已断开：" + network);
            }
        };
        // Registering a callback requires the network-state permission.
        connectivityManager().registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
    }

    public void cancel() {
        if (callback == null) {
            return;
        }
        connectivityManager().unregisterNetworkCallback(callback);
        // Cleared so that a later start can register again.
        callback = null;
    }

    private ConnectivityManager connectivityManager() {
        return (ConnectivityManager) ZeusApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
