package com.brilaria.designsystem.util

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp

/**
 * Компонент анимации вьюх при нажатии (программной)
 *
 * При [selected] отступ анимируется до 70% от [basePadding]
 */
@Composable
fun animatedPadding(
    basePadding: Int,
    selected: Boolean,
): Float {
    // With selected and basePadding 10, the target is 7dp; deselecting animates back to 10dp.
    val animatedPadding by animateDpAsState(
        targetValue = if (selected) (basePadding * 0.7).toFloat().dp else basePadding.dp,
    )

    return animatedPadding.value
}
