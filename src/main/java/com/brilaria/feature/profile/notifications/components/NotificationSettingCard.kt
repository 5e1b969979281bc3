/*
 * Draws one row of a grouped notification settings list: a label and a switch on a surface
 * background, with corner rounding chosen by the row's place in its group. The caller owns the
 * checked state. The card only passes toggles to onCheckedChange and never changes isChecked
 * itself.
 */
package com.brilaria.feature.profile.notifications.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.notifications.model.NotificationSettingsItem

@Composable
fun NotificationSettingCard(
    settingName: UiText,
    position: NotificationSettingsItem.SettingPosition = NotificationSettingsItem.SettingPosition.DEFAULT,
    isChecked: Boolean = true,
    isActive: Boolean = true,
    isLocked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // FIRST rounds only the top corners, LAST only the bottom ones, SINGLE all four, and DEFAULT
    // none. Stacked rows such as FIRST, DEFAULT, DEFAULT, LAST therefore read as one rounded
    // block.
    val shape = when (position) {
        NotificationSettingsItem.SettingPosition.FIRST -> RoundedCornerShape(
            topStart = 20.dp,
            topEnd = 20.dp
        )

        NotificationSettingsItem.SettingPosition.LAST -> RoundedCornerShape(
            bottomStart = 20.dp,
            bottomEnd = 20.dp
        )

        NotificationSettingsItem.SettingPosition.DEFAULT -> RectangleShape
        NotificationSettingsItem.SettingPosition.SINGLE -> RoundedCornerShape(
            size = 20.dp
        )
    }
    Row(
        Modifier
            .background(ForexTheme.colors.primarySurface, shape)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) gives the label at most the width left beside the switch without
        // forcing it to fill that space, so a long name wraps instead of pushing the switch off
        // the row. An inactive row greys the text.
        Text(
            modifier = Modifier
                .weight(1f, false)
                .fillMaxWidth(),
            text = settingName.asString(),
            style = ForexTheme.typography.subtitle2Medium14,
            textAlign = TextAlign.Start,
            color = if (isActive) ForexTheme.colors.primaryOnLight else ForexTheme.colors.textIconDisabled
        )
        // The switch is enabled only when the row is active and not locked. A locked row keeps
        // normal text colour but cannot be toggled.
        ForexSwitch(
            checked = isChecked,
            enabled = isActive && !isLocked,
            onCheckedChange = onCheckedChange
        )
    }
}



/**
 * Relies on the defaults, so the row is square-cornered, checked and enabled.
 */
@Preview
@Composable
private fun NotificationSettingPreview() {
    ForexTheme {
        NotificationSettingCard(
            settingName =  UiText.StringResource(R.string.price_change)
        )
    }
}

@Preview
@Composable
private fun NotificationSettingPreviewDark() {
    ForexTheme(
        darkTheme = true
    ) {
        NotificationSettingCard(
            settingName =  UiText.StringResource(R.string.price_change)
        )
    }
}
