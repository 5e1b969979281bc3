package com.brilaria.feature.profile.accounts.accounts_shared;

public final class R {
  private R() {
  }
}
