package com.brilaria.feature.self_trading.account_overview;

public final class R {
  private R() {
  }
}
