/*
 * Picks a color resource by sign: negative dangerous, zero primaryOnLight, positive and NaN
 * success.
 */
@file:JvmName("SlTpResultKt")

package com.brilaria.core.domain.orders.model

import com.brilaria.designsystem.R

fun Double.toResultColor(): Int =
    when {
        this < 0.0           -> R.color.dangerous
        this == 0.0 -> R.color.primaryOnLight
        else                       -> R.color.success
    }
