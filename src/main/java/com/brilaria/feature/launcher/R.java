package com.brilaria.feature.launcher;

public final class R {
  private R() {
  }
}
