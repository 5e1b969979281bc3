package com.brilaria.feature.self_trading.analytics_news.calendar_updates;

public final class R {

    private R() {
    }
}
