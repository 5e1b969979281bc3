package com.brilaria.core.util.extension

import androidx.compose.ui.Modifier

/**
 * Applies ifTrue to this modifier only when condition holds.
 */
fun Modifier.conditional(condition: Boolean, ifTrue: Modifier.() -> Modifier): Modifier =
    if (condition) then(ifTrue(Modifier)) else this
