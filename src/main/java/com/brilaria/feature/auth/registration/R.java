package com.brilaria.feature.auth.registration;

public final class R {
  private R() {
  }
}
