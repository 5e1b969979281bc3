/*
 * Material3 button with a fixed height and 16dp rounded corners that shows a loading indicator in
 * place of its content while loading is true. Taps made while loading are dropped inside the click
 * handler, not by disabling the button.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

/**
 * height is a plain Int turned into dp. With the default of 56 the button is 56dp tall and the
 * indicator is 40dp (56 - 16).
 */
@Composable
fun ForexContentButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    height: Int = 56,
    colors: ButtonColors,
    contentPadding:
        PaddingValues = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp,
        ),
    enabled: Boolean = true,
    loading: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Computed once from the initial height
    val indicatorSize = remember { (height - 16).dp }

    Button(
        onClick = {
            if (!loading) {
                // The button stays enabled while loading, so it keeps its enabled colors, and only
                // this check stops the callback from firing.
                onClick()
            }
        },
        modifier = modifier.height(height.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        if (loading) {
            // The indicator uses a fixed theme color, not one taken from the colors argument.
            ForexLoadingIndicator(
                modifier = Modifier.size(indicatorSize),
                color = ForexTheme.colors.primaryOnLight,
            )
        } else {
            content()
        }
    }
}
