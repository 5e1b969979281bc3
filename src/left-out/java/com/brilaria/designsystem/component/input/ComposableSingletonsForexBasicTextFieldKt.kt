/*
 * Holds two fixed composable lambdas, each rendering ForexBasicTextField at 100 dp wide with a
 * "TEST" hint and a no-op change handler: one with empty text aligned to the end, one showing "52"
 * with textAlign left unset.
 */
package com.brilaria.designsystem.component.input

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$ForexBasicTextFieldKt` {

    // Preview content: empty text, end-aligned
    internal val lambda_1: @Composable () -> Unit = {
        ForexBasicTextField(
            modifier = Modifier.width(100.dp),
            text = "",
            hint = UiText.DynamicString("TEST"),
            onValueChange = { },
            textAlign = TextAlign.End,
        )
    }

    // Preview content: filled text
    internal val lambda_2: @Composable () -> Unit = {
        ForexBasicTextField(
            modifier = Modifier.width(100.dp),
            text = "52",
            hint = UiText.DynamicString("TEST"),
            onValueChange = { },
        )
    }
}
