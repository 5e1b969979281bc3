/*
 * Shows one caller-supplied string as a full-width rounded strip. No formatting or logic is
 * applied to the text.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Full-width strip with the expected profit text, as given by the caller.
 */
@Composable
fun ExpectedProfitCard(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and can limit the width. The background is applied before
    // the padding, so the rounded fill includes the 12 by 8 dp inset around the text.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ForexTheme.colors.secondarySurface, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        text = text,
        style = ForexTheme.typography.body1Medium14,
        color = ForexTheme.colors.primaryOnLight,
    )
}
