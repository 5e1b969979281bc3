/*
 * Draws a tappable 64dp country-selection row: a round flag, a caption above the country name, and
 * a trailing chevron, all on a rounded primary surface. The whole row forwards taps to onClick,
 * which by default does nothing. A preview renders it with one flag and a fixed country name.
 */
package com.brilaria.feature.auth.registration.residence_country

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Stateless: the caller supplies the flag drawable, the country text and the click handler, and an
 * iconRes of 0 means no flag is shown.
 */
@Composable
fun RegistrationCountryDropdown(
    modifier: Modifier = Modifier,
    @DrawableRes
    iconRes: Int,
    country: String,
    onClick: () -> Unit = {},
) {
    // Clip comes before background and clickable, so both the fill and the touch ripple stay
    // inside the 16dp rounded corners.
    Row(
        modifier = modifier
            .height(64.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(color = ForexTheme.colors.primarySurface)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Zero is not a valid resource id for painterResource, so an empty box with the same 28dp
        // size and padding takes the flag's place and keeps the text aligned with rows that do
        // show a flag.
        if (iconRes == 0) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp)
                    .size(28.dp)
                    .clip(CircleShape),
            )
        } else {
            // The flag is cropped to fill the circle, and the 1dp border is applied after the
            // clip, so it traces the circle's edge.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp, end = 12.dp)
                    .size(28.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = ForexTheme.colors.dividerOnBackgroundPrimary,
                        shape = CircleShape,
                    ),
                contentScale = ContentScale.Crop,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caption reuses the phone-code search hint string as its label.
            Text(
                text = stringResource(R.string.phone_codes_search_hint),
                modifier = Modifier.padding(bottom = 4.dp),
                color = ForexTheme.colors.textIconDisabled,
                style = ForexTheme.typography.caption2Regular12,
            )

            Text(
                text = country,
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.body1Regular14,
            )
        }

        // The weighted spacer takes all leftover width, pushing the chevron to the far end
        // whatever the length of the country name.
        Spacer(Modifier.weight(1f))


        Image(
            painter = painterResource(R.drawable.ic_chevron_down_24),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            colorFilter = ColorFilter.tint(ForexTheme.colors.tertiaryOnLight),
        )
    }
}

@Preview
@Composable
private fun RegistrationCountryDropdownPreview() {
    RegistrationCountryDropdown(
        iconRes = R.drawable.v2_ic_flag_th,
        country = "Thailand",
    )
}
