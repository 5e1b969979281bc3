/*
 * Base class of CopyTradingActivity that triggers field injection. The constructor registers a
 * listener that calls inject() once a Context is available. inject() casts this activity to
 * GeneratedComponentManagerHolder, takes its component as a CopyTradingActivity_GeneratedInjector
 * and injects itself. The injected flag turns later calls into no-ops, so the fields are set only
 * once.
 */
package com.brilaria.feature.copy_trading.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilaria.common.SessionDependableComposeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CopyTradingActivity extends SessionDependableComposeActivity {
  private boolean injected = false;

  Hilt_CopyTradingActivity() {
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
    if (!injected) {
      injected = true;
      ((CopyTradingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCopyTradingActivity(UnsafeCasts.<CopyTradingActivity>unsafeCast(this));
    }
  }
}
