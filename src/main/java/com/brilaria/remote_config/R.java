package com.brilaria.remote_config;

public final class R {
  private R() {}

  public static final class xml {
    public static final int remote_config_defaults = 0x7f190008;

    private xml() {}
  }
}
