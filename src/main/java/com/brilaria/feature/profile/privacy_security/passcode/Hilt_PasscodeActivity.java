/*
 * Base class for PasscodeActivity that injects its fields once a context becomes available. The
 * constructor registers a listener whose callback calls inject(). inject() casts the activity to
 * GeneratedComponentManagerHolder, takes its component and hands the activity to
 * PasscodeActivity_GeneratedInjector.
 */
package com.brilaria.feature.profile.privacy_security.passcode;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilaria.common.ActivityCompose;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasscodeActivity extends ActivityCompose {
  private boolean injected = false;

  Hilt_PasscodeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, whether they come from the context callback or from
    // elsewhere, so injection runs at most once per activity.
    if (!injected) {
      injected = true;
      ((PasscodeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasscodeActivity(UnsafeCasts.<PasscodeActivity>unsafeCast(this));
    }
  }
}
