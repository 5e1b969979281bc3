package com.brilaria.feature.profile.accounts.copy_my_accounts;

public final class R {
  private R() {
  }
}
