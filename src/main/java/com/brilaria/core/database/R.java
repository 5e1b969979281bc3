package com.brilaria.core.database;

/** @noinspection ALL*/
public final class R {
  private R() {}
}
