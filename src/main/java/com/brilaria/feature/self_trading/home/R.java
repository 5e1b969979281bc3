package com.brilaria.feature.self_trading.home;

public final class R {
  private R() {
  }
}
