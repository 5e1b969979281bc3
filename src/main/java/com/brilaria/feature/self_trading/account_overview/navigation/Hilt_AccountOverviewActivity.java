/*
 * Triggers field injection for AccountOverviewActivity once a context is available. The
 * constructor registers a listener that calls inject, which asks the activity's component for its
 * injector and passes the activity to it.
 */
package com.brilaria.feature.self_trading.account_overview.navigation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilaria.common.SessionDependableComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountOverviewActivity extends SessionDependableComposeActivity {
  private boolean injected = false;

  Hilt_AccountOverviewActivity() {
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
    // The flag makes the injection body run at most once per activity, even if the listener or a
    // subclass calls inject again.
    if (!injected) {
      injected = true;
      ((AccountOverviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountOverviewActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
