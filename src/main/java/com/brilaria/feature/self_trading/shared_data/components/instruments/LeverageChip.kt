/*
 * Shows a leverage value as small warning-colored text on a yellow rounded background. The string
 * is displayed exactly as passed in, with no formatting added.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun LeverageChip(leverage: String) {
    // The background comes before the padding, so the yellow 6dp-rounded fill also covers the 4dp
    // horizontal and 1dp vertical inset around the text.
    Text(
        text = leverage,
        modifier = Modifier
            .background(
                color = forexColors.yellowBackground,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 4.dp,
                vertical = 1.dp
            ),
        color = forexColors.warning,
        style = forexTypography.overlineMedium10,
    )
}
