package com.brilaria.feature.profile.trading_preferences;

public final class R {
  private R() {}
}
