/*
 * Registers one BroadcastReceiver with LocalBroadcastManager for a list of actions and forwards
 * every matching intent to a Callback. The mRegistered flag carries state between calls:
 * unregister does nothing until register has succeeded, and calling register a second time without
 * an unregister in between throws. ActionsBuilder collects action strings into a de-duplicated
 * array that can be passed to register.
 */
package com.brilaria.core.domain.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LocalBroadcastHelper {
    /**
     * Reads mCallback when a broadcast is delivered, so declaring that field after this one causes
     * no problem.
     */
    private final BroadcastReceiver mLocalIntentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mCallback.onLocalBroadcast(context, intent);
        }
    };
    private final Callback mCallback;
    private boolean mRegistered;

    public LocalBroadcastHelper(Callback callback) {
        mCallback = callback;
    }

    public boolean register(Context context, String... actions) {
        if (mRegistered) {
            throw new IllegalStateException("Receiver is already registered, please call LocalBroadcastHelper#unregister(Context) first");
        }
        // Null or empty actions return false and leave the helper unregistered, so a later
        // register call is still allowed.
        if (actions == null || actions.length == 0) {
            return false;
        }
        for (String action : actions) {
            LocalBroadcastManager.getInstance(context).registerReceiver(mLocalIntentReceiver, new IntentFilter(action));
        }
        mRegistered = true;
        return true;
    }

    public void unregister(Context context) {
        if (mRegistered) {
            // Every action filter belongs to the same receiver, so this single call removes every
            // registration that register made.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalIntentReceiver);
            mRegistered = false;
        }
    }

    public boolean isRegistered() {
        return mRegistered;
    }

    public static class ActionsBuilder {
        /**
         * A HashSet drops repeated actions and does not keep insertion order.
         */
        private Set<String> mActions = new HashSet<>();

        public ActionsBuilder addActions(String... actions) {
            Collections.addAll(mActions, actions);
            return this;
        }

        public String[] getActions() {
            return mActions.toArray(new String[mActions.size()]);
        }
    }

    public interface Callback {
        void onLocalBroadcast(Context context, Intent intent);
    }
}
