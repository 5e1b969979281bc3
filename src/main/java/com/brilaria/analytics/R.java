package com.brilaria.analytics;

/** @noinspection ALL*/
public final class R {
  private R() {}
}
