/*
 * Declares the method Hilt_PasscodeActivity calls, after casting the activity's component to this
 * type, to inject a PasscodeActivity.
 */
package com.brilaria.feature.profile.privacy_security.passcode;

public interface PasscodeActivity_GeneratedInjector {
  void injectPasscodeActivity(PasscodeActivity passcodeActivity);
}
