package com.brilaria.core.xml_base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.brilaria.core.domain.discovery.Analytics;
import com.brilaria.core.domain.utils.LocalBroadcastHelper;
import com.brilaria.core.xml_base.analytics.AnalyticsEvents;
import com.brilaria.core.xml_base.util.Fragments;
import com.brilaria.deeplinking.DeepLinkingService;
import com.brilaria.designsystem.R;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Base fragment with injected deep-linking and analytics, and one broadcast registration tied to
 * the hosting activity.
 */
public abstract class BaseFragment extends Hilt_BaseFragment implements LocalBroadcastHelper.Callback {
    private LocalBroadcastHelper mBroadcastHelper;
    @Inject
    protected DeepLinkingService deepLinkingService;
    @Inject
    protected Analytics analyticsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created only here, so onDestroy relies on onCreate having run.
        mBroadcastHelper = new LocalBroadcastHelper(this);
        registerForBroadcasts();
    }

    /**
     * Register for broadcasts and pass actions to handle in onLocalBroadcast.
     */
    private void registerForBroadcasts() {
        // Keeps a second call from registering the same actions twice.
        if (mBroadcastHelper.isRegistered()) {
            return;
        }
        LocalBroadcastHelper.ActionsBuilder builder = new LocalBroadcastHelper.ActionsBuilder();
        onRegisterForBroadcasts(builder);
        // Register for all broadcasts at once.
        String[] actions = builder.getActions();
        // Registers against the hosting activity. onDestroy unregisters with getActivity() as
        // well, so both calls must see the same activity.
        mBroadcastHelper.register(getActivity(), actions);
        Timber.d("Registered for broadcasts");
    }

    /**
     * This should no longer be used. Use BaseViewBindingFragment instead and showErrorDialog() method there.
     */
    @kotlin.Deprecated(message = "Fragments should extend BaseViewBindingFragment and use showErrorDialog() method there.")
    protected void showErrorDialog(int titleId, String message) {
        // A fragment with no context shows no dialog at all.
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext(), com.brilaria.core.xml_base.R.style.Theme_Dialog_Alert)
                .setTitle(titleId)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(com.brilaria.designsystem.R.string.general_close, null)
                .create().show();
    }

    /**
     * Allow fragment to sort what they want to listen to. Use {@link LocalBroadcastHelper.ActionsBuilder} to add the actions of choice.
     */
    protected void onRegisterForBroadcasts(LocalBroadcastHelper.ActionsBuilder ab) {
        // Should be overridden.
    }

    /**
     * Allows the hosted fragments within this fragment to find nearest parent fragment as listener.
     *
     * @param listenerClass Listener class
     * @return the listener
     */
    public <L> L getParentListener(Class<L> listenerClass) {
        return Fragments.getParentListener(this, listenerClass);
    }

    protected AnalyticsEvents analyticsEvents() {
        // Relies on analyticsAdapter having been injected, so call it only once the fragment is
        // attached.
        return AnalyticsEvents.with(analyticsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister for all broadcasts at once.
        mBroadcastHelper.unregister(getActivity());
    }

    @Override
    public void onLocalBroadcast(Context context, Intent intent) {
        // Should be overridden.
    }

    /**
     * Returning true means the back press was handled; the default false leaves it to the caller.
     */
    public boolean onBackPressed() {
        // Used by parent if needed.
        return false;
    }
}
