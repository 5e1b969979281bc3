/*
 * Declares the method a component implements to inject the fields of a
 * Markets4YouLinkingLauncherActivity.
 */
package com.brilaria.feature.launcher;

public interface Markets4YouLinkingLauncherActivity_GeneratedInjector {
  void injectMarkets4YouLinkingLauncherActivity(
      Markets4YouLinkingLauncherActivity markets4YouLinkingLauncherActivity);
}
