package com.brilaria.feature.profile.accounts.my_accounts;

public final class R {
  private R() {
  }
}
