/*
 * Formats leverage strings as ratio text and builds AccountLeverage entries from a map.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils

import com.brilaria.core.domain.account_overview.model.AccountLeverage

fun String.toDisplayLeverage(): String {
    return "1:$this"
}

/**
 * Each key becomes value and its map value becomes displayValue, so "x" to "100" gives
 * displayValue "1:100"; order follows map iteration.
 */
fun Map<String, String>.toAccountLeverageList(): List<AccountLeverage> {
    return map { (key, value) ->
        AccountLeverage(
            value = key,
            displayValue = value.toDisplayLeverage()
        )
    }
}
