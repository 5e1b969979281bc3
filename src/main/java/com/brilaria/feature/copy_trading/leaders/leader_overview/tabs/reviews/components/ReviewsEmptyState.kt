/*
 * Shows the empty state of the reviews tab as a column with an archive illustration and a title.
 * Only when isMe is true does it add a description and a small primary button that calls
 * onCreateReview. Both texts are centre-aligned and the items stack from the top, so the caller's
 * modifier decides the column's size and padding. When isMe is false, onCreateReview is never
 * called, so its no-op default is enough for callers that omit it.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R as CommonR
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ReviewsEmptyState(
    modifier: Modifier = Modifier,
    isMe: Boolean,
    onCreateReview: () -> Unit = {},
) {
    // The caller's modifier goes only to this Column; none of the inner items receives it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painter = painterResource(R.drawable.img_empty_state_archive),
            contentDescription = null
        )

        // Title
        Text(
            text = stringResource(CommonR.string.leader_review_empty_title),
            color = ForexTheme.colors.primaryOnLight,
            textAlign = TextAlign.Center,
            style = ForexTheme.typography.title1Medium28
        )
        if (isMe) {
            // This 20 dp bottom padding is the only gap between the description and the button,
            // because the column adds no spacing between its items.
            Text(
                modifier = Modifier.padding(bottom = 20.dp),
                text = stringResource(CommonR.string.leader_review_empty_description),
                color = ForexTheme.colors.secondaryOnLight,
                textAlign = TextAlign.Center,
                style = ForexTheme.typography.body1Regular14
            )

            // Button CTA
            ForexButton(
                enabled = true,
                shape = RoundedCornerShape(8.dp),
                variant = ColorVariant.PRIMARY,
                size = ButtonSize.SMALL,
                onClick = onCreateReview,
                content = {
                    Text(
                        text = stringResource(CommonR.string.leader_review_write_review),
                        style = ForexTheme.typography.body1Regular14
                    )
                }
            )
        }
    }
}
