/*
 * Renders a small fixed-width stat card with a caption above a formatted integer; the card type
 * decides both how the value is written and what color it gets. OtherAccountStatsCard gets its
 * value text from getCardTypeText and its color from getCardColor. Only GAIN changes color, and
 * only by the sign of the value.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.accounts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun OtherAccountStatsCard(
    modifier: Modifier = Modifier,
    title: UiText,
    value: Int,
    cardType: CardType
) {
    // The width is fixed at 98dp while the height may grow past 56dp, so a long title wraps onto
    // more lines instead of widening the card.
    Column(
        modifier = modifier
            .background(
                color = ForexTheme.colors.secondarySurface,
                shape = RoundedCornerShape(20.dp)
            )
            .width(98.dp)
            .heightIn(min = 56.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.asString(),
            modifier = Modifier.padding(bottom = 8.dp),
            color = ForexTheme.colors.secondaryOnLight,
            style = ForexTheme.typography.caption2Regular12
        )
        Text(
            text = UiText.DynamicString(
                getCardTypeText(cardType, value)
            ).asString(),
            color = getCardColor(cardType, value),
            style = ForexTheme.typography.subtitle2Medium14
        )
    }
}

fun getCardTypeText(cardType: CardType, tagValue: Int): String {
    // This when has no else branch, so a new CardType constant needs a branch here and in
    // getCardColor before the code compiles.
    return when (cardType) {
        CardType.GAIN -> {
            tagValue.getGainString()
        }

        CardType.FOLLOWERS -> {
            "$tagValue"
        }

        CardType.ACCOUNT_AGE -> {
            "$tagValue days"
        }
    }
}

// Non-negative gains get an explicit "+" sign
private fun Int.getGainString(): String {
    // The minus sign comes from the Int itself: 10 gives "+10%", 0 gives "+0%" and -5 gives "-5%".
    return (if (this >= 0) "+" else "") + this + "%"
}

@Composable
fun getCardColor(cardType: CardType, value: Int): Color {
    return when (cardType) {
        CardType.GAIN -> {
            // Zero counts as non-negative, so it keeps the regular color, which matches the "+"
            // that getGainString adds.
            if (value >= 0) ForexTheme.colors.primaryOnLight
            else ForexTheme.colors.dangerousPrimaryButtonDefault
        }

        CardType.FOLLOWERS, CardType.ACCOUNT_AGE -> ForexTheme.colors.primaryOnLight
    }
}

@Preview(showSystemUi = true)
@Composable
private fun ActiveAccountStatsCardPreview() {
    ForexTheme(false) {
        OtherAccountStatsCard(
            title = UiText.DynamicString("Last 7 days"),
            value = 10,
            cardType = CardType.GAIN
        )
    }
}
