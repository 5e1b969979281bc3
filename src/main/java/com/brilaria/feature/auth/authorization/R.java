package com.brilaria.feature.auth.authorization;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int support_email = 2132085825;

    private string() {
    }
  }
}
