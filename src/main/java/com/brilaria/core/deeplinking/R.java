package com.brilaria.core.deeplinking;

/** @noinspection ALL*/
public final class R {
  private R() {}

  public static final class string {
    public static final int channel_forex_default = 2132083276;

    private string() {}
  }
}
