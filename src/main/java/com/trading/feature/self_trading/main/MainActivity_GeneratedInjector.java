/*
 * The injection point through which Hilt_MainActivity has a MainActivity's fields filled in.
 */
package com.trading.feature.self_trading.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
