package com.brilaria.feature.profile.profile_screen;

public final class R {
  private R() {
  }
}
