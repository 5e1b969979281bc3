/*
 * Renders a tappable, full-width rounded card with a fixed-size icon before a title, plus a
 * light-theme preview that stacks a short and a long title. The caller supplies a drawable
 * resource id and a UiText, which is turned into a string with asString while composing. Colors
 * and text style come from ForexTheme, so the item's look follows the theme it is composed in.
 */
package com.brilaria.designsystem.component.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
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
    // The preview pins the light theme, so it shows the secondary surface and primaryOnLight
    // colors only as they look in light mode.
    ForexTheme(darkTheme = false) {
        Column(modifier = Modifier.padding(16.dp)) {
            ForexListIconItem(
                icon = R.drawable.ic_check,
                title = "This is a List Image Item".toUiText()
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The long title shows wrapping: the text takes the width left beside the icon, and
            // the row keeps the icon centered vertically against the taller text.
            ForexListIconItem(
                icon = R.drawable.ic_cancel,
                title = "This is some longer text which goes on two lines at least, maybe even three".toUiText()
            )
        }
    }
}

/**
 * A full-width card list item showing a leading icon and a title.
 *
 * Performs [onClick] when the card is tapped.
 */
@Composable
fun ForexListIconItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: UiText,
    onClick: () -> Unit = {},
) {
    // Because onClick is passed to Card, the whole card is the click target. With the default
    // empty lambda it still reacts to taps but does nothing.
    Card(
        shape = RoundedCornerShape(20.dp),
        onClick = onClick,
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.secondarySurface,
        ),
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription marks the icon as decorative, so the title text is what
            // accessibility services read.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            // The 16.dp padding, the 24.dp icon and this 12.dp gap put the title's start 52.dp in
            // from the card's leading edge.
            Spacer(Modifier.width(12.dp))
            Text(
                text = title.asString(),
                style = ForexTheme.typography.subtitle2Medium14.copy(
                    color = ForexTheme.colors.primaryOnLight
                )
            )
        }
    }
}
