/*
 * Draws a full-width secondary-style ForexButton whose content is a row with a leading drawable
 * and a themed text label, and passes clicks straight through. The caller's modifier goes to the
 * outer button. The inner row keeps its own fill-width modifier so the icon and title stay
 * left-aligned and vertically centred.
 */
package com.brilaria.feature.auth.authorization.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    @DrawableRes
    startIconResId: Int,
    title: UiText,
    onClick: () -> Unit = {}
) {
    ForexButton(
        modifier = modifier.fillMaxWidth(),
        variant = ColorVariant.SECONDARY,
        onClick = onClick,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With no content description, accessibility services rely on the title text
                // alone. The 12 dp end padding keeps the icon apart from the label.
                Image(
                    modifier = Modifier
                        .padding(end = 12.dp),
                    painter = painterResource(id = startIconResId),
                    contentDescription = null
                )
                // The title is turned into a string with asString while composing.
                Text(
                    text = title.asString(),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.buttonLargeMedium14
                )
            }
        }
    )
}
