package com.brilaria.core.domain;

/** @noinspection ALL*/
public final class R {
  private R() {}
}
