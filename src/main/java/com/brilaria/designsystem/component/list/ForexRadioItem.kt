/*
 * Lays out a row with a weighted text column on the left and a RadioButton on the right, clipped
 * to the caller's shape and filled with its background. The radio button gets the same onClick as
 * the row, so a tap on either one reaches the caller once, and the row keeps no state of its own.
 */
package com.brilaria.designsystem.component.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * A row with a title, an optional description under it and a radio button at the end. The whole
 * row is clickable; selection is owned by the caller.
 */
@Composable
fun ForexRadioItem(
    modifier: Modifier = Modifier,
    title: UiText,
    description: UiText? = null,
    selected: Boolean = false,
    background: Color = ForexTheme.colors.primarySurface,
    shape: Shape = RoundedCornerShape(20.dp),
    onClick: () -> Unit = {},
) {
    // Modifier order matters here: clip comes before background so the fill is rounded, clickable
    // comes after clip so the ripple stays inside the shape, and padding comes last so the padded
    // area is clickable too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clip(shape)
            .background(background)
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the texts all the width the radio button leaves, so a long title wraps
        // instead of pushing the button out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title.asString(),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle2Medium14,
            )
            // With no description the column holds only the title, and the row's heightIn(min =
            // 56.dp) keeps it from collapsing.
            description?.let {
                Text(
                    text = it.asString(),
                    modifier = Modifier.padding(top = 4.dp),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.caption2Regular12,
                )
            }
        }
        // The selected ring uses primary and the unselected ring uses tertiaryOnLight; the button
        // follows the caller's selected flag and never changes it itself.
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = ForexTheme.colors.primary,
                unselectedColor = ForexTheme.colors.tertiaryOnLight,
            )
        )
    }
}
