package com.brilaria.feature.copy_trading.main;

public final class R {
  private R() {
  }
}
