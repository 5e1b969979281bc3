/*
 * Shared pattern formatter grouping whole numbers by thousands, e.g. 1234567 as 1,234,567.
 */
package com.brilaria.designsystem.util

import java.text.DecimalFormat

class NumberFormats {
    companion object {
        val chartDecimalFormat = DecimalFormat("#,###")
    }
}
