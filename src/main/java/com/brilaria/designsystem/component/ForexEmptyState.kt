/*
 * Shows an empty-state layout: an image from a drawable resource, then a title and a description
 * resolved from UiText, then any extra content the caller adds. Items stack from the top and are
 * centered horizontally. Only the description has space added above it, 8dp.
 */
package com.brilaria.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexEmptyState(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    titleEmptyState: UiText,
    descriptionEmptyState: UiText,
    content: @Composable () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so screen readers skip the image and the two texts
        // carry the meaning.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Text(
            text = titleEmptyState.asString(),
            style = ForexTheme.typography.title1Medium28,
            color = ForexTheme.colors.primaryOnLight,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = descriptionEmptyState.asString(),
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.secondaryOnLight,
            textAlign = TextAlign.Center
        )

        // Extra content is empty by default. It sits directly under the description with no
        // spacing added, so callers must pad it themselves.
        content()
    }
}

@Preview
@Composable
fun ForexEmptyStatePreview() {
    ForexTheme {
    }
}
