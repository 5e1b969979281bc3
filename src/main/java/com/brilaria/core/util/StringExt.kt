/*
 * Splits on underscores and capitalizes each word, e.g. bank_statement becomes Bank Statement.
 */
package com.brilaria.core.util

fun getDocumentTypeTitle(type: String): String {
    return type.split("_").joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercase() }
    }
}
