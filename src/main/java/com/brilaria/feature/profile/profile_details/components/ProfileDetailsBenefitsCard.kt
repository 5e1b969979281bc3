/*
 * Renders a rounded card that pairs a verification banner with a fixed list of five benefit rows,
 * each an icon beside a label. The caller's isVerified flag reaches only two places: the banner
 * and the choice of heading text, while the benefit rows stay the same in both states. Clicks are
 * not handled here but passed to the banner through onVerifyClicked. Vertical spacing comes from
 * the explicit spacers plus each row's own bottom padding.
 */
package com.brilaria.feature.profile.profile_details.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With all defaults the card shows the unverified heading and a click that does nothing, so a
 * caller needs to pass both arguments for a working verify action.
 */
@Composable
internal fun ProfileDetailsBenefitsCard(
    modifier: Modifier = Modifier,
    onVerifyClicked: () -> Unit = {},
    isVerified: Boolean = false
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        Column(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 6.dp)
        ) {
            // The callback and the flag are handed to the banner unchanged, so this card adds no
            // click logic of its own.
            ProfileDetailsVerifyBanner(onClick = onVerifyClicked, verified = isVerified)

            Spacer(Modifier.height(16.dp))

            // Only the heading text depends on verification; the benefit list below is drawn the
            // same either way.
            val title = if (isVerified) {
                stringResource(R.string.verification_premium_benefits_verified_title)
            } else {
                stringResource(R.string.verification_premium_benefits_unverified_title)
            }

            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp),
                style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
            )
            Spacer(Modifier.height(12.dp))
            // Rows are drawn in the listed order, and each adds 10dp of bottom padding, so the
            // last row plus the column's 6dp bottom padding leaves 16dp under the final item.
            IconBenefitRow(
                R.drawable.ic_coins,
                stringResource(R.string.verification_premium_benefits_deposit)
            )
            IconBenefitRow(
                R.drawable.ic_check_benefits,
                stringResource(R.string.verification_premium_benefits_instant_transfers)
            )
            IconBenefitRow(
                R.drawable.ic_deposit_benefit,
                stringResource(R.string.verification_premium_benefits_deposit_bonus)
            )
            IconBenefitRow(
                R.drawable.ic_promotion_benefit,
                stringResource(R.string.verification_premium_benefits_exclusive_promos)
            )
            IconBenefitRow(
                R.drawable.ic_world,
                stringResource(R.string.verification_premium_benefits_bank_transfers)
            )
        }
    }
}

@Composable
private fun IconBenefitRow(
    @DrawableRes iconRes: Int,
    text: String
) {
    // The 16dp start inset adds to the column's 8dp, putting icons 24dp from the card edge, while
    // the heading sits at 8dp plus 8dp, or 16dp, so rows are indented 8dp further than the
    // heading.
    Row(
        Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the label beside it.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnLight),
        )
    }
}
