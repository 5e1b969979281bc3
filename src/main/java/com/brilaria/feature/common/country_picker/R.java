package com.brilaria.feature.common.country_picker;

public final class R {
    private R() {
    }
}
