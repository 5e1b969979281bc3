package com.brilaria.feature.copy_trading.copy_rules;

public final class R {
    private R() {
    }
}
