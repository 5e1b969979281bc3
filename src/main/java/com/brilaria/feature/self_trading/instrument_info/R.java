package com.brilaria.feature.self_trading.instrument_info;

public final class R {
    private R() {
        // To prevent instantiating
    }
}
