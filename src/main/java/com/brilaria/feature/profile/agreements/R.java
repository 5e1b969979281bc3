package com.brilaria.feature.profile.agreements;

public final class R {
  private R() {}
}
