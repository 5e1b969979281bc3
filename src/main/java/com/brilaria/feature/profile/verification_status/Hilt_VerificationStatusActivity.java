/*
 * Base activity that has Dagger Hilt inject VerificationStatusActivity's dependencies. The
 * constructor registers a listener that calls inject() once the activity has a context. inject()
 * casts this to a component holder, takes its component as
 * VerificationStatusActivity_GeneratedInjector, and passes itself in as
 * VerificationStatusActivity. It runs once per instance.
 */
package com.brilaria.feature.profile.verification_status;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;

import com.brilaria.core.xml_base.SessionDependableViewBindingActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerificationStatusActivity<B extends ViewBinding> extends SessionDependableViewBindingActivity<B> {
  private boolean injected = false;

  Hilt_VerificationStatusActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call from the listener or from subclasses
    // does nothing.
    if (!injected) {
      injected = true;
      ((VerificationStatusActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectVerificationStatusActivity(UnsafeCasts.<VerificationStatusActivity>unsafeCast(this));
    }
  }
}
