/*
 * Converts a two-letter country code into a flag emoji made of two regional indicator symbols, for
 * example "us" becomes 🇺🇸.
 */
package com.brilaria.core.util.extension

fun String.toFlagEmoji(): String {
    if (this.length != 2) {
        return this
    }
    val countryCodeCaps = this.uppercase()
    // Shift 'A'..'Z' into the regional indicator symbol range
    val firstChar = Character.codePointAt(countryCodeCaps, 0) - 0x41 + 0x1F1E6
    val secondChar = Character.codePointAt(countryCodeCaps, 1) - 0x41 + 0x1F1E6

    // Non-letter input such as "1a" is returned unchanged.
    return if (countryCodeCaps[0].isLetter() && countryCodeCaps[1].isLetter()) {
        String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    } else {
        this
    }
}
