package com.brilaria.preferences_store;

public final class R {
  private R() {}
}
