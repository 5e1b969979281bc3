/*
 * Declares the one method the component uses to inject VerificationStatusActivity.
 */
package com.brilaria.feature.profile.verification_status;

public interface VerificationStatusActivity_GeneratedInjector {
  void injectVerificationStatusActivity(VerificationStatusActivity verificationStatusActivity);
}
