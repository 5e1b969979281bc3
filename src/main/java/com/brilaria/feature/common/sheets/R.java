package com.brilaria.feature.common.sheets;

public final class R {
    private R() {
    }
}
