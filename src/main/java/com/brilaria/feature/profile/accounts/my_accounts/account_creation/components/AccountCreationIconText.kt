/*
 * Draws one benefit line as a row: a fixed drawable icon from the design system, a 10.dp gap, then
 * the text resolved from UiText. The text is styled with the theme's body1Medium14 style recolored
 * to primaryOnLight.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AccountCreationIconText(
    text: UiText,
) {
    // Vertical centering lines the icon up with a one-line text; if the text wraps, the icon
    // centers against the whole text block.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text.
        Icon(
            painterResource(R.drawable.ic_added_24),
            contentDescription = null,
        )
        Spacer(
            Modifier.width(10.dp)
        )
        // Copying the style keeps its font settings and replaces only the color.
        Text(
            text = text.asString(),
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.primaryOnLight,
            ),
        )
    }
}
