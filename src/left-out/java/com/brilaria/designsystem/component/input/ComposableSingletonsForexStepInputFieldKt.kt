/*
 * Stores one composable sample that renders ForexStepInputField with only its value set to "10.0",
 * leaving every other parameter unset.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$ForexStepInputFieldKt` {

    // Preview content
    internal val lambda_1: @Composable () -> Unit = {
        ForexStepInputField(
            value = "10.0",
        )
    }
}
