/*
 * Builds a loading placeholder laid out like a portfolio list: one shimmering card holding a
 * header bar, a row of five stat blocks and five stacked row cards. Only shapes are drawn and no
 * data is read, and the shimmer comes from the outer card's modifier chain.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.trades.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.ForexCard
import com.brilaria.designsystem.component.shimmer.ShimmerElement
import com.brilaria.designsystem.component.shimmer.forexShimmer
import com.brilaria.designsystem.theme.ForexTheme

@SuppressLint("ComposeWrongRememberUsage")
@Composable
fun TradesPortfolioShimmer(
    modifier: Modifier = Modifier,
) {
    ForexCard(
        modifier
            .fillMaxWidth()
            .forexShimmer()
    ) {
        Column(
            modifier = Modifier.Companion.padding(16.dp)
        ) {

            ShimmerElement(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
            )

            // SpaceBetween pins the first and last blocks to the edges and spreads the rest
            // evenly, while widthIn only sets a 54dp minimum width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                repeat(5) {
                    ShimmerElement(
                        modifier = Modifier
                            .widthIn(min = 54.dp)
                            .height(36.dp)
                    )
                }
            }

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // With the default modifier the column is 508dp tall: 16 padding, 20 header, 16 plus
            // 36 for the row, a 24 gap, five times 68 plus 8, and 16 padding.
            repeat(5) {
                ForexCard(
                    modifier
                        .fillMaxWidth()
                        .height(68.dp),
                    color = ForexTheme.colors.secondarySurface
                ) { }
                // The spacer follows every card, including the last, so an 8dp gap comes before
                // the bottom padding.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

@Preview
@Composable
private fun Preview() = ForexTheme {
    TradesPortfolioShimmer()
}
