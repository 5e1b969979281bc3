package com.brilaria.feature.profile.messages;

public final class R {
    private R() {}
}
