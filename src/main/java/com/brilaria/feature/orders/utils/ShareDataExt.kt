/*
 * Returns the first or last whitespace-separated token of a string.
 */
package com.brilaria.feature.orders.utils

fun String.toShareResult(): String {
    return split("\\s+".toRegex()).firstOrNull() ?: ""
}

fun String.toShareClosePrice(): String {
    return split("\\s+".toRegex()).lastOrNull() ?: ""
}
