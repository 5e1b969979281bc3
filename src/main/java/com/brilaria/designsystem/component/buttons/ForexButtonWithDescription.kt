/*
 * Shows a round 48 dp button holding a drawable icon, with a caption from UiText under it after an
 * 8 dp gap. The button's background switches from primary to primaryButtonPressed while it is held
 * down. The pressed flag comes from the same remembered interaction source that is handed to
 * Button, so Button's own press reports drive that recomposition.
 */
package com.brilaria.designsystem.component.buttons

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * No modifier is accepted, so callers cannot size or place this from outside; its size comes from
 * the fixed 48 dp button plus the caption.
 */
@SuppressLint("ModifierParameter")
@Composable
fun ForexButtonWithDescription(
    @DrawableRes icon: Int,
    title: UiText,
    onClick: () -> Unit = {},
) {
    // This source must be the one passed to Button below, or pressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Zero content padding gives the icon the whole circle; Material's default horizontal
        // padding would leave little or no room inside 48 dp.
        Button(
            modifier = Modifier.size(48.dp),
            onClick = onClick,
            contentPadding = PaddingValues(0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (pressed) {
                    ForexTheme.colors.primaryButtonPressed
                } else {
                    ForexTheme.colors.primary
                },
            ),
            interactionSource = interactionSource,
        ) {
            // The null description means screen readers skip the icon itself; the caption under
            // the button carries the visible label.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnDark),
            )
        }
        Spacer(Modifier.height(8.dp))
        // The caption keeps caption2Regular12 and replaces only its color.
        Text(
            text = title.asString(),
            style = ForexTheme.typography.caption2Regular12.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
    }
}
