/*
 * Declares the call that fills an AccountOverviewActivity's injected fields.
 */
package com.brilaria.feature.self_trading.account_overview.navigation;

public interface AccountOverviewActivity_GeneratedInjector {
    void injectAccountOverviewActivity(AccountOverviewActivity accountOverviewActivity);
}
