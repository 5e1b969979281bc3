/*
 * Renders a full-width clickable row with a rounded primary-surface background, a title that takes
 * the free width and a fixed trailing arrow image, plus a light-theme preview. Unlike the icon
 * card, this item builds its background, size and click handling as a chain of modifiers on a Row.
 * Because modifiers apply in order, the chain's order decides which area is painted and which area
 * takes taps.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.toUiText

@Preview
@Composable
@Suppress("UnusedPrivateMember")
private fun Preview() {
    ForexTheme(darkTheme = false) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The preview's short title shows the 56.dp minimum height, and the long one shows the
            // row growing as the text wraps.
            ForexListTextItem(title = "This is a list Item".toUiText())
            Spacer(modifier = Modifier.height(4.dp))
            ForexListTextItem(
                title = "This is some longer text which goes on two lines at least, maybe even three".toUiText()
            )
        }
    }
}

/**
 * A full-width list item with a title and a trailing arrow. Used mainly for lists which have
 * clickable items.
 */
@Composable
fun ForexListTextItem(
    modifier: Modifier = Modifier,
    title: UiText,
    onClick: () -> Unit = { }
) {
    // The size modifiers come before the background, so the rounded fill covers the full row width
    // and at least 56.dp of height. Clickable comes last and applies to that same area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight(1f), the title gets all the width the arrow doesn't use, so long text wraps
        // instead of pushing the arrow out. The 16.dp start padding is taken from inside that
        // width.
        Text(
            text = title.asString(),
            style = ForexTheme.typography.subtitle2Medium14,
            color = ForexTheme.colors.primaryOnLight,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
        )
        // The arrow takes 24.dp plus 12.dp of end padding, which keeps 36.dp at the trailing edge.
        // Its null contentDescription marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.ic_profile_option_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(24.dp),
        )
    }
}
