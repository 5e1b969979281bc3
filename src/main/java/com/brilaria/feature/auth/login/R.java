package com.brilaria.feature.auth.login;

public final class R {
  private R() {}

  public static final class raw {
    private raw() {}

    public static final int login_bg = 2132017158;
  }
}
