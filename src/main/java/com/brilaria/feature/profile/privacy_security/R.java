package com.brilaria.feature.profile.privacy_security;

public final class R {
  private R() {
  }
}
