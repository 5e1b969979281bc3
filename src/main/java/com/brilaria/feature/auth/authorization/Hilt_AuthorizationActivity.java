/*
 * Base activity that injects AuthorizationActivity's fields once a context is attached. The
 * constructor registers a listener that calls inject. That call casts this to the component
 * holder, uses its component as the injector and fills the fields.
 */
package com.brilaria.feature.auth.authorization;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilaria.common.ActivityCompose;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthorizationActivity extends ActivityCompose {
  private boolean injected = false;

  Hilt_AuthorizationActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Members are injected only once per activity instance.
    if (!injected) {
      // Set before injecting, so if injection throws, later calls still skip it rather than retry.
      injected = true;
      ((AuthorizationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAuthorizationActivity(UnsafeCasts.<AuthorizationActivity>unsafeCast(this));
    }
  }
}
