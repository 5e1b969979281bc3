package com.brilaria.feature.profile.profile_details;

public final class R {
  private R() {
  }
}
