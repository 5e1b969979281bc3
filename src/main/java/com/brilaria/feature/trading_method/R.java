package com.brilaria.feature.trading_method;

public final class R {
  private R() {}
}
