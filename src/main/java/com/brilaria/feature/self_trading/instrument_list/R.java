package com.brilaria.feature.self_trading.instrument_list;

public final class R {
    private R() { /* This class is not meant to be instantiated */ }

}
