package com.brilaria.core.domain.balance.formatter

import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.trade.TradeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.sign

/**
 * Formatter for handling balance and equity data.
 *
 * This class provides utility functions for formatting equity and profit/loss
 * information for display in the UI.
 */
class BalanceEquityFormatter @Inject constructor(
    private val trade: TradeFormatter
) {

    /**
     * Formats equity data for display in the UI.
     *
     * This function formats the equity value with the account's currency symbol.
     *
     * @param accState The current account state containing equity information
     * @param activeAcc The active account containing currency information
     * @param pl The profit/loss value to combine with equity
     * @return A formatted equity string with currency symbol
     */
    fun formatEquityData(
        accState: AccountState,
        activeAcc: Account?,
        pl: Double
    ): String {
        val rawEquity = trade.getEquityWithBonus(
            account = accState,
            pl = pl
        )

        return trade.appendCurrencySymbol(activeAcc, rawEquity)
    }

    /**
     * Formats profit/loss data for display in the UI.
     *
     * This function formats the profit/loss value with the account's currency symbol,
     * followed by its signed percentage of the balance.
     *
     * @param accState The current account state
     * @param activeAcc The active account, or null if none is selected
     * @param pl The profit/loss value
     * @param locale The language tag used to format the percentage
     * @param invalidValue The text shown when the value cannot be formatted
     * @return A formatted profit/loss string with currency symbol
     */
    fun formatProfitLossData(
        accState: AccountState,
        activeAcc: Account?,
        pl: Double,
        locale: String,
        invalidValue: String
    ): ProfitLossResult {
        // A missing account returns the placeholder first, so appendCurrencySymbol below always
        // receives a non-null account.
        if (activeAcc == null) return ProfitLossResult.empty(invalidValue)

        if (trade.isInvalidValue(pl)) {
            return ProfitLossResult.empty(invalidValue)
        }

        // A zero balance is treated as absent to avoid division by zero. The percentage then falls
        // back to 0.0 and is printed without a sign.
        val balance = accState.balance.takeIf { it != 0.0 }
        // For example, pl 25.0 on a balance of 1000.0 gives 2.5, which is shown as "+2.50%".
        val percent = balance?.let { (pl / it) * 100 } ?: 0.0

        val plState = when {
            pl > 0 -> PlState.POSITIVE
            pl < 0 -> PlState.NEGATIVE
            else -> PlState.NEUTRAL
        }

        // The sign follows percent, not pl. With a zero balance, a non-zero pl still prints an
        // unsigned "0.00%", while plState reflects pl.
        val sign = when {
            sign(percent) == 1.0 -> "+"
            sign(percent) == -1.0 -> "-"
            else -> ""
        }

        val amount = trade.appendCurrencySymbol(
            account = activeAcc,
            amount = pl
        )
        // abs is applied because the sign is prepended explicitly. The locale controls the decimal
        // separator, and "%%" emits a literal percent.
        val percentStr = "$sign%.2f%%".format(Locale(locale), abs(percent))
        val formatted = "$amount ($percentStr)"

        return ProfitLossResult(
            value = formatted,
            plState = plState
        )
    }
}
