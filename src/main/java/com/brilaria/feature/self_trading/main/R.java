package com.brilaria.feature.self_trading.main;

public final class R {
    private R() {
    }
}
