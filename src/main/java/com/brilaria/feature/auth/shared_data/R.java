package com.brilaria.feature.auth.shared_data;

public final class R {
    private R() {
    }
}
