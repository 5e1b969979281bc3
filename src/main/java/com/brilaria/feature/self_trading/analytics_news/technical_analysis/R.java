package com.brilaria.feature.self_trading.analytics_news.technical_analysis;

public final class R {

    private R() {
    }
}
