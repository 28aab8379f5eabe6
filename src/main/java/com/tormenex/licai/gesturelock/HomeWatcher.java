/*
 * Watches for the home key by registering a HomeKeyReceiver for the close-system-dialogs
 * broadcast; the receiver reaches the listener through getHomeListener. A listener must be set
 * first, because setOnHomePressedListener creates the receiver, and until then startWatch and
 * stopWatch do nothing.
 */
package com.tormenex.licai.gesturelock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.HomeKeyReceiver;

/**
 * Tells its listener when the home key is pressed or held, from the system's
 * CLOSE_SYSTEM_DIALOGS broadcast.
 */
public class HomeWatcher {
    private Context context;
    private HomeKeyReceiver receiver;
    private OnHomePressedListener listener;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        this.listener = listener;
        // Each call makes a new receiver, so replace the listener only while stopped; stopWatch
        // unregisters just the latest receiver.
        this.receiver = new HomeKeyReceiver(this);
    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            // Calling stopWatch without a matching startWatch makes unregisterReceiver throw
            // IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }
    }

    public static OnHomePressedListener getHomeListener(HomeWatcher watcher) {
        return watcher.listener;
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }
}
