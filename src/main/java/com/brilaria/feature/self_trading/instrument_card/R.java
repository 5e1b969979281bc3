package com.brilaria.feature.self_trading.instrument_card;

public final class R {
    private R() {}
}
