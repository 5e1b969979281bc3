package com.brilaria.feature.common.date_picker;

public final class R {
    private R() {
    }
}
