/*
 * Lists the two client platforms, each tied to a lowercase string value.
 */
package com.brilaria.core.domain.account.model

enum class ClientTypes(val value: String) {
    MT4("mt4"),
    MT5("mt5")
}
