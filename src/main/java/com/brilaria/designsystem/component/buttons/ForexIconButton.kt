/*
 * Draws an icon-only button whose size, corner radius and icon size come from an IconButtonSize,
 * and whose fill, icon tint and press ripple come from a ColorVariant. The caller's modifier is
 * extended with clipping, sizing, fill, ripple and an optional border, and that whole chain is
 * handed to the IconButton as its own modifier. One MutableInteractionSource is shared by the
 * ripple indication and the IconButton, so presses the button registers drive the ripple drawn by
 * the outer modifier. When disabled, both the container color and the icon tint switch to their
 * disabled variants.
 */
package com.brilaria.designsystem.component.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.containerColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.contentColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.disabledContainerColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.disabledIconColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.pressedColor
import com.brilaria.designsystem.component.buttons.model.IconButtonSize
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.forexRipple

/*
################### SETUP ###################
ForexIconButton(
   icon = icon to be displayed,
   colorVariant = color set used for container, content and pressed state
   on click -> Action
)
Modifier - Pass modifier from parent
enabled - Pass from parent to enable or disable click of button
*/
@Composable
fun ForexIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    contentDescription: String? = null,
    isOutlined: Boolean = false,
    colorVariant: ColorVariant = ColorVariant.PRIMARY,
    buttonSize: IconButtonSize = IconButtonSize.LARGE,
    isCircle: Boolean = false,
    onClick: () -> Unit
){
    // The same shape is passed to clip, background and border so all three follow one outline; the
    // radius is ignored when isCircle is true.
    val buttonShape = if (isCircle) CircleShape else RoundedCornerShape(buttonSize.radius.dp)
    // Remembered so the same source survives recomposition; a new instance each time would split
    // press state between the IconButton and the indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Clearing the minimum interactive size stops Material from padding the button up to its
    // default touch target, so a small buttonSize.size is kept as given.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified, /*Required to touch min height and width specified.*/
    ) {
        // The clip comes before the fill and the ripple, so both stay inside buttonShape. The
        // border is added last and draws over the fill.
        modifier
            .clip(buttonShape)
            .size(buttonSize.size.dp)
            .background(
                color =
                if (enabled) colorVariant.containerColor
                else colorVariant.disabledContainerColor,
                shape = buttonShape
            ).indication(
                interactionSource = interactionSource,
                indication = forexRipple(
                    color = colorVariant.pressedColor
                )
            ).then(if (isOutlined)
                Modifier.border(
                    width = 1.dp,
                    color = ForexTheme.colors.borderOnBackgroundPrimary,
                    shape = buttonShape
                ) else Modifier
            ).run {
                // Inside run, this is the finished modifier chain, so the IconButton receives it
                // as its modifier.
                IconButton(
                    onClick = onClick,
                    modifier = this,
                    enabled = enabled,
                    interactionSource = interactionSource
                ) {
                    // The tint recolors the drawable with contentColor, or disabledIconColor when
                    // disabled, and the icon is sized by iconSize within the button's outer size.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(buttonSize.iconSize.dp),
                        colorFilter = ColorFilter.tint(
                            color =
                            if (enabled) colorVariant.contentColor
                            else colorVariant.disabledIconColor
                        )
                    )
                }
            }
    }
}
/**
 * Renders a circular, outlined button with the default PRIMARY colors and LARGE size.
 */
@Preview
@Composable
private fun Preview() {

    // The theme wrapper supplies ForexTheme.colors, which the button reads for its border color.
    ForexTheme {
        ForexIconButton(
            icon = R.drawable.icon_arrow_left,
            contentDescription = "Add Tag",
            isCircle = true,
            isOutlined = true
        ) { }
    }
}
