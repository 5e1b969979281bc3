/*
 * Converts a finished Result into the matching DelayedResult case.
 */
@file:JvmName("DelayedResultExtKt")

package com.brilaria.core.domain.utils.result

fun <T> Result<T>.toDelayed() = DelayedResult.of(this)
