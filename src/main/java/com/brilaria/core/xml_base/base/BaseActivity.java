/*
 * Before calling through to the framework, onCreate reads per-activity manifest meta-data to
 * decide portrait locking and dialog mode, and checks the session for SessionDependable
 * subclasses. onPostCreate registers local broadcasts from the actions that subclasses add in
 * onRegisterForBroadcasts, and sizes the window in dialog mode. onDestroy unregisters the
 * broadcasts and clears the shared disposables. Subclasses hook in through onRegisterListeners,
 * onRegisterForBroadcasts and onLocalBroadcast, and can read isResumed, which follows onResume and
 * onPause.
 */
package com.brilaria.core.xml_base.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.WindowManager;

import com.brilaria.common.SessionDependable;
import com.brilaria.core.domain.session.service.SessionService;
import com.brilaria.core.domain.theme.ThemeManager;
import com.brilaria.core.domain.utils.LocalBroadcastHelper;
import com.brilaria.deeplinking.DeepLinkingService;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseActivity extends Hilt_BaseActivity implements LocalBroadcastHelper.Callback {
    /**
     * Lets onCreate pull singleton-scoped services from the application component without relying
     * on field injection of this activity.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface BaseActivityEntryPoint{
        SessionService getSessionService();
        ThemeManager getThemeManager();
    }
    private LocalBroadcastHelper mBroadcastHelper;
    /**
     * Subclasses add subscriptions here. onDestroy clears them, which disposes each one while
     * keeping the container usable.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True when the manifest meta-data flag dialog is set, in which case onPostCreate resizes the
     * window.
     */
    private boolean mDialog;
    protected boolean isResumed = false;
    @Inject
    protected DeepLinkingService deepLinkingService;
    protected SessionService sessionService;
    protected ThemeManager themeManager;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // Looked up before super.onCreate because isSessionValid below already needs
        // sessionService at that point.
        sessionService = EntryPointAccessors.fromApplication(getApplicationContext(),
                BaseActivityEntryPoint.class).getSessionService();
        themeManager = EntryPointAccessors.fromApplication(getApplicationContext(),
                BaseActivityEntryPoint.class).getThemeManager();
        mDialog = false;
        boolean lockedOrientation = true;
        try {
            ComponentName componentName = getIntent().getComponent();
            // Meta-data defaults are dialog false and lockedOrientation true. If the lookup
            // throws, the catch keeps those same defaults, so the activity is locked to portrait
            // and not shown as a dialog.
            ActivityInfo activityInfo = getPackageManager().getActivityInfo(componentName, PackageManager.GET_META_DATA);
            if (activityInfo.metaData != null) {
                mDialog = activityInfo.metaData.getBoolean("dialog");
                lockedOrientation = activityInfo.metaData.getBoolean("lockedOrientation", true);
            }
        } catch (Exception ex) {
            Timber.e(ex, "Failed to load meta-data.");
        }
        if (lockedOrientation) {
            lockOrientation();
        }
        //If the activity is not session dependable or session is valid we restore the saved state and register listeners
        if (isSessionValid()) {
            super.onCreate(savedInstanceState);
            onRegisterListeners();
        } else {
            // With an invalid session the saved bundle is dropped, so no prior state is restored,
            // and onRegisterListeners is skipped.
            super.onCreate(null);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Registration happens here rather than in onCreate, so it runs whichever session branch
        // was taken.
        registerForBroadcasts();
        if (mDialog) {
            onPrepareDialog();
        }
    }

    protected void lockOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    protected boolean isSessionValid() {
        // Only activities implementing SessionDependable are gated by the session; all others
        // count as valid.
        if (this instanceof SessionDependable){
            return sessionService.isSessionValid();
        }
        return true;
    }

    protected void onRegisterListeners() {
        // Should be overriden in sub classes.
    }

    protected void onPrepareDialog() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Reads the theme's windowBackground; getResourceId returns the default 0 when the
        // attribute is unset.
        TypedArray attributes = getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
        int backgroundResource = attributes.getResourceId(0, 0);
        getWindow().setBackgroundDrawableResource(backgroundResource);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    private void registerForBroadcasts() {
        mBroadcastHelper = new LocalBroadcastHelper(this);
        LocalBroadcastHelper.ActionsBuilder builder = new LocalBroadcastHelper.ActionsBuilder();
        onRegisterForBroadcasts(builder);
        // Register for all broadcasts at once.
        String[] actions = builder.getActions();
        mBroadcastHelper.register(this, actions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBroadcastHelper is only created in onPostCreate, so it can be null if the activity is
        // destroyed before reaching that point.
        if (mBroadcastHelper != null) {
            mBroadcastHelper.unregister(this);
        }
        disposables.clear();
    }

    @Override
    public void onLocalBroadcast(Context context, Intent intent) {
        // Should be overriden
    }

    /**
     * Called to let sub class register for broadcasts. Since sub-class will register and unregister all at once, we should
     * make sure to add all broadcasts to the ActionsBuilder to which the sub classes will add their broadcasts.
     *
     * @param builder add all broadcast you want this activity to get to this ActionsBuilder.
     */
    protected void onRegisterForBroadcasts(LocalBroadcastHelper.ActionsBuilder builder) {
        // Should be overridden in sub classes.
    }
}
