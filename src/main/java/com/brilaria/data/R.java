package com.brilaria.data;

public final class R {
  private R() {}

  public static final class array {
    public static final int cache_options = 0x7f030001;

    private array() {}
  }

  public static final class bool {
    public static final int needs_api_base_url_overriding = 0x7f05000a;

    private bool() {}
  }

  public static final class string {
    public static final int traderroom_base_url = 0x7f150c9a;

    private string() {}
  }
}
