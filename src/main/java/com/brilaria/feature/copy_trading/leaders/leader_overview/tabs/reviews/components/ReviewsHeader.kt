/*
 * Renders the header of a leader's reviews tab: a star beside the rating shown with one decimal
 * place, the review count with the lowercased tab label, and, if asked, a button whose label reads
 * as editing or writing a review. The caller supplies every value and the click callback. The
 * composable holds no state; the button only forwards clicks to onClick.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.R as DesignR
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

@Composable
fun ReviewsHeader(
    modifier: Modifier = Modifier,
    rating: Float,
    reviewsCount: Int,
    showButton: Boolean,
    canEditReview: Boolean,
    onClick: () -> Unit = {}
) {
    // "#.#" keeps at most one fraction digit and drops a trailing zero, so 5.0 shows "5". CEILING
    // rounds toward positive infinity, so 4.61 shows "4.7" while -4.61 shows "-4.6". The separator
    // follows the default locale, and the format is rebuilt on every recomposition.
    val decimalFormat = DecimalFormat("#.#").apply {
        roundingMode = RoundingMode.CEILING
    }

    // The Float is rounded from its shortest decimal form, so 4.6f and 4.3f show "4.6" and "4.3"
    // whichever side of the decimal value they are stored on. NaN has no decimal form and is
    // formatted as it is.
    val formattedRating = decimalFormat.format(rating.toString().toBigDecimalOrNull() ?: rating)

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding is applied inside the 24dp box, so the star is drawn in 20dp of
                // width with the 4dp gap before the rating inside the box.
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 4.dp),
                    painter = painterResource(id = DesignR.drawable.ic_review_star),
                    contentDescription = null
                )

                Text(
                    text = formattedRating,
                    color = ForexTheme.colors.primary,
                    style = ForexTheme.typography.title1Medium28
                )
            }

            // The count is written unformatted and unpluralized, so 1152 with a label "Reviews"
            // reads "1152 reviews". Locale.ROOT keeps lowercasing independent of the device's
            // language rules.
            Text(
                modifier = Modifier
                    .padding(top = 8.dp),
                text = "$reviewsCount ${
                    stringResource(R.string.leader_tab_reviews).lowercase(Locale.ROOT)
                }",
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.caption2Regular12
            )
        }

        // The weighted spacer takes whatever width the row has left, pushing the button to the
        // end. It only has room to grow when the caller's modifier gives the row a width, as the
        // preview's fillMaxWidth does.
        Spacer(modifier = Modifier.weight(1f))

        // With showButton false the right side stays empty and canEditReview has no effect.
        if (showButton) {
            ForexButton(
                enabled = true,
                variant = ColorVariant.SECONDARY,
                size = ButtonSize.SMALL,
                onClick = onClick
            ) {
                Icon(
                    painter = painterResource(id = DesignR.drawable.ic_review_16),
                    contentDescription = null,
                    tint = ForexTheme.colors.primary
                )

                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = if (canEditReview) {
                        stringResource(R.string.leader_review_edit_review)
                    } else {
                        stringResource(R.string.leader_review_write_review)
                    },
                    color = ForexTheme.colors.primary,
                    style = ForexTheme.typography.body2Medium12
                )
            }
        }
    }
}

/**
 * The preview uses 4.6f to show the existing-comment case "4.6", and it hides the button.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ReviewsHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 24.dp),
            rating = 4.6f,
            reviewsCount = 1152,
            showButton = false,
            canEditReview = false
        )
    }
}
