/*
 * Formats profit/loss as currency text paired with a PlState, and builds an unknown-amount string
 * from a resource filled with the account's currency symbol.
 */
package com.brilaria.core.domain.balance.formatter

import android.content.Context
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.designsystem.R
import javax.inject.Inject
import kotlin.math.abs

class BalanceFormatter @Inject constructor(
    private val context: Context,
    private val trade: TradeFormatter
) {

    fun getFormattedPlWithColor(
        pl: Double,
        account: Account?,
        withSign: Boolean = false
    ): Pair<String, PlState> {
        // Unless withSign is set, -12.5 becomes 12.5, so the sign then shows only through the
        // returned PlState.
        val rawValue = when {
            withSign -> pl
            else -> abs(pl)
        }

        // A null account gives "-" as the text, while the state still follows pl.
        val plText = account?.let { acc ->
            trade.appendCurrencySymbol(acc, rawValue)
        } ?: "-"

        val plState = when {
            pl > 0 -> PlState.POSITIVE
            pl < 0 -> PlState.NEGATIVE
            else -> PlState.NEUTRAL
        }

        return plText to plState
    }

    fun getFormattedInvalidValue(
        account: Account
    ): String {
        val formatted = trade.getCurrencySymbol(account)

        return context.getString(R.string.money_unknown, formatted)
    }
}
