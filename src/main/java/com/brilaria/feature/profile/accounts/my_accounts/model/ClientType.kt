/*
 * Maps client types to string codes; isMt5Account matches only the exact lowercase "mt5".
 */
package com.brilaria.feature.profile.accounts.my_accounts.model

enum class ClientType(val value: String) {
    MT4("mt4"),
    MT5("mt5");

    companion object {
        fun String.isMt5Account(): Boolean = this == MT5.value
    }
}
