/*
 * Draws a pill-shaped filter chip whose background animates to the selected color when selection
 * turns on. A remembered Animatable holds the current background, and a LaunchedEffect keyed on
 * isSelected moves it. The Row lays out the optional start icon, text, custom content and end icon
 * in that order, all tinted by contentColor.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.toUiText
import com.brilaria.designsystem.util.forexClickable

@Composable
fun ForexFilterButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    text: UiText? = null,
    startIcon: Int? = null,
    endIcon: Int? = null,
    startIconModifier: Modifier = Modifier.padding(end = 4.dp),
    endIconModifier: Modifier = Modifier.padding(start = 4.dp),
    contentColor: Color = contentColor(isSelected),
    selectedContainerColor: Color = forexColors.primary,
    unselectedContainerColor: Color = forexColors.primarySurface,
    content: @Composable (RowScope.() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // Created once with no remember keys, so a later change to unselectedContainerColor does not
    // reset it; only the effect's next run picks up new colors.
    val animatedButtonBackground = remember {
        Animatable(unselectedContainerColor)
    }

    // Selection is animated, deselection snaps back at once
    LaunchedEffect(isSelected) {
        // When isSelected flips mid-animation, the running effect is cancelled and relaunched, so
        // the 200 ms tween stops wherever it is. If the first composition is already selected, the
        // color still animates from the unselected color.
        if (isSelected) {
            animatedButtonBackground.animateTo(
                targetValue = selectedContainerColor,
                animationSpec = tween(200)
            )
        } else {
            animatedButtonBackground.snapTo(unselectedContainerColor)
        }
    }

    // Clip comes before background and the clickable so the ripple stays inside the 24 dp rounded
    // shape. Padding comes last so it sits inside the clickable area. With a 40 dp height cap and
    // 12 dp vertical padding on each side, content gets at most 16 dp.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = animatedButtonBackground.value,
                shape = RoundedCornerShape(24.dp)
            )
            .heightIn(max = 40.dp)
            .forexClickable(
                onClick = onClick,
                rippleColor = forexColors.pressedOnSurface
            )
            .padding(
                horizontal = 14.dp,
                vertical = 12.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (startIcon != null) {
            Icon(
                painter = painterResource(startIcon),
                contentDescription = null,
                modifier = startIconModifier,
                tint = contentColor
            )
        }
        text?.let {
            Text(
                text = it.asString(),
                color = contentColor,
                style = ForexTheme.typography.body2Medium12
            )
        }
        // Runs in the Row's scope, so the slot can use RowScope modifiers. It is placed between
        // the text and the end icon.
        content?.invoke(this)
        if (endIcon != null) {
            Icon(
                painter = painterResource(endIcon),
                contentDescription = null,
                modifier = endIconModifier,
                tint = contentColor
            )
        }
    }
}

/**
 * Read as a default parameter on every recomposition, so text and icon colors switch at once while
 * the background is still animating.
 */
@Composable
private fun contentColor(isSelected: Boolean): Color =
    if (isSelected) {
        ForexTheme.colors.primaryOnDark
    } else {
        ForexTheme.colors.primaryOnLight
    }

@Preview(name = "Light mode")
@Composable
private fun Preview() {
    ForexTheme {
        // The empty trailing lambda binds to onClick, the last parameter, not to content.
        ForexFilterButton(
            isSelected = false,
            text = "Interesting for you".toUiText(),
            startIcon = R.drawable.ic_handshake,
            endIcon = R.drawable.ic_caret_down
        ) {

        }
    }
}

@Preview(name = "Dark mode")
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexFilterButton(
            isSelected = false,
            text = "Interesting for you".toUiText(),
            startIcon = R.drawable.ic_handshake,
            endIcon = R.drawable.ic_caret_down
        ) {

        }
    }
}
