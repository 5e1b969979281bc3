package com.brilaria.feature.copy_trading.leaders;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int img_calculator = 0x7f0804a9;

    private drawable() {
    }
  }
}
