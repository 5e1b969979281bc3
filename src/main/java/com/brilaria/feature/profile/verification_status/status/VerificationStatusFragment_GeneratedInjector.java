/*
 * Declares the method a dependency component uses to inject a VerificationStatusFragment.
 */
package com.brilaria.feature.profile.verification_status.status;

public interface VerificationStatusFragment_GeneratedInjector {
  void injectVerificationStatusFragment(VerificationStatusFragment verificationStatusFragment);
}
