package com.brilaria.feature.self_trading.shared_data;

public final class R {
    private R() {
    }
}
