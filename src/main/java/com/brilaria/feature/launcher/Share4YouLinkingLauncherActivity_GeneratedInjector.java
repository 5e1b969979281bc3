/*
 * Declares the method a component implements to inject the fields of a
 * Share4YouLinkingLauncherActivity.
 */
package com.brilaria.feature.launcher;

public interface Share4YouLinkingLauncherActivity_GeneratedInjector {
  void injectShare4YouLinkingLauncherActivity(
      Share4YouLinkingLauncherActivity share4YouLinkingLauncherActivity);
}
