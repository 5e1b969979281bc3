package com.brilaria.feature.profile.about_us;

public final class R {
  private R() {
  }
}
