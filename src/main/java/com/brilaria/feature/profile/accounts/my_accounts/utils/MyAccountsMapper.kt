/*
 * Turns an account's equity, balance and stop loss numbers into display text for the accounts
 * screen, collected in an AccountDynamicStats. Each amount goes through formatStats, which formats
 * the price and passes it to TradeFormatter along with the injected currency symbol.
 */
package com.brilaria.feature.profile.accounts.my_accounts.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.common.R
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.designsystem.util.toDisplayPrice
import com.brilaria.designsystem.util.tryToDisplayAsInt
import com.brilaria.feature.profile.accounts.my_accounts.model.AccountDynamicStats
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyAccountsMapper @Inject constructor(
    @CurrencySymbol
    private val currencySymbol: String,
    private val tradeFormatter: TradeFormatter,
    @ApplicationContext private val context: Context,
) {

    private fun formatStats(statValue: Double): String =
        tradeFormatter.appendCurrencySymbol(
            currencySymbol,
            statValue.toDisplayPrice(),
            statValue
        )

    fun getFormatedStats(
        equity: Double,
        balance: Double,
        stopLoss: Double
    ) = AccountDynamicStats(
        equity = formatStats(equity),
        balance = formatStats(balance),
        stopLoss = if (stopLoss == 0.0) ContextCompat.getString(
            context,
            R.string.copy_rule_settings_set
        ) else formatStats(stopLoss),
        stopLossValue = stopLoss.tryToDisplayAsInt()
    )
}
