package com.brilaria.feature.self_trading.discovery;

public final class R {

    private R() {
    }
}
