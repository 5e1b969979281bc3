/*
 * Draws one tappable row of the language list. A 32 dp flag, or a tinted icon for the
 * system-default entry, comes first, followed by the title. A checkmark appears at the far right
 * when the row is selected. The caller supplies every value and the click handler, and the row
 * keeps no state of its own.
 */
package com.brilaria.feature.profile.settings.language

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun UserLanguageItem(
    @DrawableRes flag: Int,
    title: String,
    isSystemDefault: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(20.dp)

    // The whole card is the click target. When onClick is not given, it defaults to an empty
    // lambda, so tapping does nothing.
    Card(
            onClick = onClick,
            modifier = Modifier,
            shape = shape,
            colors = CardDefaults.cardColors(
                    containerColor = ForexTheme.colors.secondarySurface
            )
    ) {
        // fillMaxWidth gives the row spare width, and the weighted spacer below needs that width
        // to push the checkmark to the end.
        Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
        ) {
            // For the system-default entry the drawable is drawn as an Icon with the
            // primaryOnLight tint, so it shows as a single-colour glyph in that tint. Other
            // entries keep their own colours.
            if (isSystemDefault) {
                Icon(
                    modifier = Modifier
                        .size(32.dp),
                        painter = painterResource(id = flag),
                        tint = ForexTheme.colors.primaryOnLight,
                        contentDescription = null
                )
            } else {
                // Flags are clipped to a circle, so a rectangular flag drawable shows only its
                // central disc at 32 dp.
                Image(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape),
                        painter = painterResource(id = flag),
                        contentDescription = null
                )
            }
            
            Spacer(modifier = Modifier.width(12.dp))
            
            Text(
                    text = title,
                    style = ForexTheme.typography.body1Regular14
                        .copy(color = ForexTheme.colors.primaryOnLight)
            )

            // The weight of 1f takes all the width left over after the flag, the gap and the
            // title, which keeps the checkmark right-aligned whatever the title length.
            Spacer(modifier = Modifier.weight(1f))

            // When isSelected is false no icon is drawn and no space is reserved for it, so the
            // row ends at the spacer.
            if (isSelected) {
                Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        tint = ForexTheme.colors.primary,
                        contentDescription = null
                )
            }
        }
    }
}
