package com.brilaria.feature.profile.verification;

public final class R {
  private R() {}
}
