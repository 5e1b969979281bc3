package com.brilaria.feature.copy_trading.rule_edit_copy;

public final class R {
  private R() {
  }
}
