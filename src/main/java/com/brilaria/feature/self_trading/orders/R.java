package com.brilaria.feature.self_trading.orders;

public final class R {
    private R() {
    }
}
