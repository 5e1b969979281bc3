package com.brilaria.feature.profile.call_us;

public final class R {
  private R() {}
}
