/*
 * Starts Hilt member injection for SessionDependableComposeActivity once the activity gets its
 * context. The constructor registers a context-available listener. When the listener fires,
 * inject() casts the activity to GeneratedComponentManagerHolder, takes its component and passes
 * the activity to injectSessionDependableComposeActivity.
 */
package com.brilaria.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SessionDependableComposeActivity extends ActivityCompose {
    /**
     * Set before injecting, so repeated calls from the listener or a subclass inject at most once
     * per instance.
     */
    private boolean injected = false;

    Hilt_SessionDependableComposeActivity() {
        super();

        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback rather than running in the constructor, because the
        // component is reached through the activity itself.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SessionDependableComposeActivity.this.inject();
            }
        });
    }


    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SessionDependableComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSessionDependableComposeActivity(UnsafeCasts.unsafeCast(this));
        }

    }
}
