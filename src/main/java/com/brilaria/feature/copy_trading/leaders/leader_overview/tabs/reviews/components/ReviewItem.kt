/*
 * Shows one review card as a column of three parts. The first is a header row with the star rating
 * and the date string, the second is the review text, and the third is a footer row with the
 * author and a like control. All values arrive preformatted or as plain numbers. The component
 * holds no state, so the like colour and count change only when the caller passes new isLiked and
 * likesCount after onLike.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * One review: stars and relative date, the text, the author line and a like toggle with its count.
 * The like tint shows isLiked; onLike reports the tap and the caller flips the state.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    starsCount: Int,
    createdAt: String,
    title: String,
    authorName: String,
    likesCount: Int,
    isLiked: Boolean,
    onLike: () -> Unit = {},
) {
    // The background comes before the padding, so the 16 dp inset sits inside the rounded surface.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ForexTheme.colors.secondarySurface, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stars receives the raw starsCount. Any range limit is applied inside Stars, not
            // here.
            Stars(rating = starsCount)
            // createdAt is shown exactly as passed in; no date parsing or formatting happens here.
            Text(
                text = createdAt,
                style = ForexTheme.typography.caption2Regular12,
                color = ForexTheme.colors.tertiaryOnLight,
            )
        }
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = title,
            style = ForexTheme.typography.body1Regular14,
            color = ForexTheme.colors.primaryOnLight,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the author name take whatever space is left after the like control
            // is measured. A long name is squeezed or wrapped instead of pushing the like count
            // off the card.
            Text(
                modifier = Modifier.weight(1f),
                text = authorName,
                style = ForexTheme.typography.caption2Regular12,
                color = ForexTheme.colors.secondaryOnLight,
            )
            // Only the icon and the count form the click target, not the whole card. onLike
            // defaults to a no-op.
            Row(
                modifier = Modifier.clickable(onClick = onLike),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.size(16.dp),
                    imageVector = Icons.Filled.ThumbUp,
                    contentDescription = null,
                    tint = if (isLiked) ForexTheme.colors.primary else ForexTheme.colors.tertiaryOnLight,
                )
                // The count is printed as a plain Int, so 1200 shows as "1200" with no grouping.
                // Its colour follows isLiked, like the icon's tint.
                Text(
                    modifier = Modifier.padding(start = 4.dp),
                    text = likesCount.toString(),
                    style = ForexTheme.typography.caption2Medium12,
                    color = if (isLiked) ForexTheme.colors.primary else ForexTheme.colors.secondaryOnLight,
                )
            }
        }
    }
}
