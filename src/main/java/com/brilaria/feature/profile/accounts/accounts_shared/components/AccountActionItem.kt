/*
 * Draws one tappable account action: a 48dp circular button holding a tinted icon, with the
 * action's label beneath. The fill, icon and text all come from the given ActionType, and a
 * private preview shows it with DEPOSIT.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType

@Composable
fun AccountActionItem(
    actionType: ActionType,
    onClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clipping to CircleShape before background and clickable keeps both the fill and the
        // touch ripple inside the circle; only this box, not the label, reacts to taps.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(with(ActionType) { actionType.getBgFill() })
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            // The icon's own colors are replaced by the theme primary tint, and contentDescription
            // is null, so only the text below names the action.
            Image(
                painter = painterResource(id = actionType.icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(ForexTheme.colors.primary),
                modifier = Modifier
                    .size(24.dp)
            )
        }
        // The 8dp top padding is the only gap between the circle and the label.
        Text(
            text = actionType.text.asString(),
            style = ForexTheme.typography.caption2Regular12,
            color = ForexTheme.colors.primary,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}

@Composable
private fun Preview() {
    ForexTheme {
        AccountActionItem(
            actionType = ActionType.DEPOSIT,
            onClick = { },
        )
    }
}
