/*
 * Maps raw instrument group names to display group names. Spelling variants, such as a trailing
 * underscore or different letter case, fold into one name.
 */
package com.brilaria.data.instruments.model

private val mappedGroupName = mapOf(
    "Crypto_" to "Crypto",

    "Majors_" to "Majors",
    "Variable Spread" to "Majors",
    "Variable spread" to "Majors",

    "Exotic_" to "Exotic",

    "Metals Spot_" to "Metals Spot",
    "Metals_v" to "Metals",
    "Metals Spot" to "Metals Spot",

    "Energy PSNC" to "Energy",
    "Energy Regular" to "Energy",

    "Soft Cash_" to "Agriculture",
    "Soft Cash" to "Agriculture",

    "Cash_" to "Indices",
    "Cash" to "Indices",

    "US_" to "US Stocks",
    "US" to "US Stocks",
    "US Stocks" to "US Stocks",

    "EU" to "EU Stocks",
    "EU_" to "EU Stocks"
)

/**
 * The lookup is exact and case-sensitive. For example, "Variable spread" gives "Majors", while a
 * name with no entry is returned as it is.
 */
fun String.getInstrumentGroupName(): String =
    mappedGroupName[this] ?: this
