/*
 * Entry point through which the component injects a CopyTradingActivity's fields.
 */
package com.brilaria.feature.copy_trading.main;

public interface CopyTradingActivity_GeneratedInjector {
  void injectCopyTradingActivity(CopyTradingActivity copyTradingActivity);
}
