package com.brilaria.core.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class string {
    public static final int build_type = 0x7f1501ee;
    public static final int economic_calendar_base_url = 0x7f150440;

    public static final int auth_private_key = 0x7f15017e;
    public static final int auth_public_key = 0x7f15017f;
    public static final int gcm_sender_id = 0x7f15051d;
    public static final int google_tracker_id = 0x7f150541;
    public static final int marketplace_api_client = 0x7f1508ca;
    public static final int marketplace_trader_key = 0x7f1508cb;
    public static final int traderroom_api_client = 0x7f150c99;
    public static final int traderroom_trader_key = 0x7f150c9b;
    public static final int trading_central_base_url = 0x7f150c9c;
    public static final int tradingcentral_calendar_events_api_base_url = 0x7f150cd5;
    public static final int url_historical_data_demo = 0x7f150ce9;
    public static final int url_historical_data_demo_fallback = 0x7f150cea;
    public static final int url_historical_data_prod = 0x7f150ceb;
    public static final int url_historical_data_prod_fallback = 0x7f150cec;

    private string() {}
  }
}
