/*
 * Remaps a few language codes between differing conventions, and unlisted codes pass through
 * unchanged.
 */
package com.brilaria.core.util.extension

fun String.toLegalIso() = when (this) {
    "my" -> "ms"
    "in" -> "hi"
    "cs" -> "zh-hans"
    else -> this
}

fun String.toSumSubIso() = when (this) {
    "my" -> "ms"
    "in" -> "hi"
    "cs" -> "zh"
    "ct" -> "zh-tw"
    else -> this
}

/**
 * Mostly reverses the other two mappings, and matching is case-sensitive, so "zh-tw" passes
 * through.
 */
fun String.toBEIso() = when (this) {
    "hi" -> "in"
    "ms" -> "my"
    "in" -> "id"
    "zh" -> "cs"
    "zh-TW" -> "ct"
    "zh-CN" -> "cs"
    else -> this
}
