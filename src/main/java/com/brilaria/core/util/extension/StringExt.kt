/*
 * String helpers for input checks and error-message selection.
 */
package com.brilaria.core.util.extension

import android.content.Context
import com.brilaria.designsystem.R

fun String.removeSlash(): String = this.replace("/", "")

fun String.hasNumbers(): Boolean = this.filter { it.isDigit() }.isNotBlank()

/**
 * Null gives the default error, text containing "Off quotes" gets its own message, and anything
 * else passes through.
 */
fun String?.checkIfOffQuotes(context: Context) =
    this?.let { if (it.contains("Off quotes")) context.getString(R.string.error_order_off_quotes_null) else this }
        ?: context.getString(R.string.general_error_message_default)

fun String.isValidPasscodeLength() = this.length == 4
