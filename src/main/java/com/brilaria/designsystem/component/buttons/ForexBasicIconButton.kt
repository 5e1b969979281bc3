/*
 * Draws a drawable resource as a clickable image tinted in one color, and fades that tint to half
 * alpha while a press is held. One remembered interaction source is shared: the clickable modifier
 * reports presses into it, and collectIsPressedAsState turns them into state, so each press and
 * release recomposes the image with a new color filter.
 */
package com.brilaria.designsystem.component.buttons

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@SuppressLint("ModifierParameter")
@Composable
fun ForexBasicIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    tint: Color = ForexTheme.colors.primary,
    onClick: () -> Unit,
) {
    // remember keeps the same source across recompositions; a fresh one each time would lose track
    // of a press that is still in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true on press and false again on release or cancel, but only for interactions sent
    // to this exact source.
    val pressed by interactionSource.collectIsPressedAsState()

    Image(
        modifier = modifier.noIndicationClickable(
            interactionSource = interactionSource,
            onClick = onClick,
        ),
        painter = painterResource(id = icon),
        contentDescription = contentDescription,
        // Half-transparent tint while the button is held down
        colorFilter = ColorFilter.tint(if (pressed) tint.copy(alpha = 0.5f) else tint)
    )
}

@Preview
@Composable
private fun Preview() {
    // The preview needs ForexTheme because the tint, both the default and the value passed here,
    // is read from ForexTheme.colors.
    ForexTheme {
        ForexBasicIconButton(
            modifier = Modifier.size(10.dp),
            icon = R.drawable.ic_dashboard,
            tint = ForexTheme.colors.dangerousPrimaryButtonDefault,
        ) {}
    }
}
