/*
 * Integer volatility levels, ordered from NO at 0 to HIGH at 3.
 */
package com.brilaria.core.domain.calendar.model

object Volatility {
    const val NO     = 0
    const val LOW    = 1
    const val MEDIUM = 2
    const val HIGH   = 3
}
