package com.brilaria.core.util;

public final class R {
    private R() {}
}
