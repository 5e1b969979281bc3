package com.brilaria.feature.profile.notifications;

public final class R {
    private R() {}
}
