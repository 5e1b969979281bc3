package com.brilaria.feature.profile.support;

public final class R {
  private R() {
  }
}
