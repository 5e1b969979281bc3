package com.brilaria.feature.webview;

public final class R {
  private R() {}
}
