/*
 * Shows the margin-level caption as a single Text built from two styled spans. The first is an
 * uppercased label from string resources in the secondary colour, and the second is the given
 * value in the primary colour.
 */
package com.brilaria.feature.orders.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

internal class OrdersTabMarginLevel(
    private val marginLevelText: String
) {
    @Composable
    operator fun invoke(
        visible: AnimatedVisibilityScope
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = ForexTheme.colors.secondaryOnLight)) {
                    // Kotlin's uppercase() without arguments is locale-invariant. The trailing
                    // space stays inside the secondary span so the label and value never run
                    // together.
                    append(stringResource(id = R.string.orders_open_header_margin_level).uppercase())
                    append(" ")
                }
                withStyle(SpanStyle(color = ForexTheme.colors.primaryOnLight)) {
                    // Appended as given with no formatting, so the caller must pass the final
                    // display string.
                    append(marginLevelText)
                }
            },
            style = ForexTheme.typography.caption2Medium12,
            modifier = Modifier.padding(bottom = 4.dp)
        )
    }
}
