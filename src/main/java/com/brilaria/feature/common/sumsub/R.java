package com.brilaria.feature.common.sumsub;

public final class R {
    private R() {
    }
}
