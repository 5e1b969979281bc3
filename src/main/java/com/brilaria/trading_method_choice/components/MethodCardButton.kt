/*
 * Renders a full-width tappable card with a leading tinted icon, a title and subtitle stacked in a
 * column, and a trailing icon. One interaction source is shared by the click modifier and a
 * pressed-state reader. While a press is held, the background switches to the pressed colour, and
 * no default indication is shown.
 */
package com.brilaria.trading_method_choice.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun MethodCardButton(
    modifier: Modifier = Modifier,
    title: UiText,
    subtitle: UiText,
    @DrawableRes icon: Int,
    @DrawableRes endIcon: Int = R.drawable.ic_chevron_16,
    onClick: () -> Unit = {},
) {
    // remember keeps one source across recompositions. A new source on each pass would drop the
    // press that the click modifier reported.
    val source = remember { MutableInteractionSource() }
    // Updates when the clickable emits press interactions on the same source, which recomposes the
    // background colour below.
    val isPressed = source.collectIsPressedAsState()

    // Border and background share the 20dp rounded shape, so the outline and fill line up.
    val cardModifier = modifier
        .fillMaxWidth()
        .noIndicationClickable(
            interactionSource = source,
            onClick = onClick,
        )
        .border(
            0.5.dp,
            ForexTheme.colors.dividerOnBackgroundPrimary,
            RoundedCornerShape(20.dp),
        )
        .background(
            color = when {
                // The pressed colour applies only while the press lasts; otherwise the card uses
                // the primary surface.
                isPressed.value -> ForexTheme.colors.pressedOnSurface
                else -> ForexTheme.colors.primarySurface
            },
            RoundedCornerShape(20.dp),
        )


    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null description makes the icon decorative for screen readers. With start and top
        // padding only, it lines up with the title under the Row's Top alignment.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = ForexTheme.colors.primary,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )

        // weight(1f) gives the column the width left after both icons are measured, so long text
        // wraps instead of pushing the trailing icon out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title.asString(),
                modifier = Modifier.padding(bottom = 8.dp),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.subtitle1Bold16
            )
            Text(
                text = subtitle.asString(),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.caption2Regular12
            )
        }

        // Overrides the Row's Top alignment for this child only, centring the icon against the
        // text block.
        Icon(
            painter = painterResource(endIcon),
            contentDescription = null,
            tint = ForexTheme.colors.secondaryOnLight,
            modifier = Modifier
                .padding(end = 16.dp)
                .align(alignment = Alignment.CenterVertically)
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // endIcon and onClick keep their defaults here.
        MethodCardButton(
            title = UiText.DynamicString("Self trading"),
            subtitle = UiText.DynamicString("Trade by yourself, without any reccomendations asd asd asd asd"),
            icon = R.drawable.ic_profile
        )
    }
}
