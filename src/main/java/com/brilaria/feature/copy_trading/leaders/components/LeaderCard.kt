/*
 * Draws one copy-trading leader as a rounded card in Jetpack Compose: a header with a circular
 * avatar loaded through Coil, a title, an optional subtitle, the follower count and a risk
 * indicator, then a large gain figure beside a small chart, then an optional expected-profit
 * block. LeaderCard holds no state of its own. Everything it shows comes from its parameters, and
 * its only interaction is passing onClick to an optional check button. Two private helpers turn
 * the gain value into its label text and its color. Two previews render the card in light and dark
 * themes.
 */
package com.brilaria.feature.copy_trading.leaders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.brilaria.core.common.R as CommonR
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.domain.leaders.model.RiskLevel
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.chart.SimpleChart
import com.brilaria.designsystem.theme.ForexTheme
import kotlin.math.roundToInt

/**
 * Each UiText is resolved with asString() during composition. gain is shown as a whole percentage
 * and also drives the text color and the chart flag. onClick only has an effect when showButton is
 * true, because only the button receives it.
 */
@Composable
fun LeaderCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    showButton: Boolean = false,
    gain: Float,
    title: UiText,
    subtitle: UiText?,
    followersCount: UiText,
    isActive: Boolean,
    risk: RiskLevel,
    avatarUrl: String?,
    expectedProfit: String?,
    monthText: String,
    chartPoints: Leader.ChartPoints = Leader.ChartPoints()
) {
    // The caller's modifier comes before background. Any padding or size it carries therefore sits
    // outside the 20dp rounded surface rather than inside it.
    Column(
        modifier = modifier
            .background(
                shape = RoundedCornerShape(20.dp),
                color = ForexTheme.colors.primarySurface
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The avatar is clipped to a 60dp circle and crossfades in once loaded. No
                // placeholder or error painter is set here, so nothing is drawn in that spot until
                // an image arrives.
                AsyncImage(model = ImageRequest.Builder(LocalContext.current)
                    .data(avatarUrl)
                    .crossfade(true)
                    .build(), contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape))
            }
            // weight(1f) gives this column whatever width is left after the avatar and the
            // optional 40dp button. Long titles then stay in this column instead of pushing the
            // button out of the row.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column {
                    Text(
                        text = title.asString(),
                        style = ForexTheme.typography.subtitle1Bold16,
                        color = ForexTheme.colors.primaryOnLight,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    // When subtitle is null, neither the Text nor its 2dp bottom padding is added,
                    // so the follower row moves up under the title.
                    subtitle?.let {
                        Text(
                            text = subtitle.asString(),
                            style = ForexTheme.typography.body1Regular14,
                            color = ForexTheme.colors.secondaryOnLight,
                            modifier = Modifier.padding(bottom = 2.dp)
                        )
                    }
                }
                Row {
                    // This inner row holds the follower count, a dot image as a separator and the
                    // risk label. RiskLevelIndicator sits outside it with its own 4dp start gap,
                    // so it follows the label. The 0.5dp top padding adjusts the small texts'
                    // vertical position.
                    Row(
                        modifier = Modifier.padding(top = 0.5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = followersCount.asString(),
                            style = ForexTheme.typography.caption2Regular12.copy(
                                color = ForexTheme.colors.secondaryOnLight
                            )
                        )
                        Image(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            painter = painterResource(R.drawable.ic_ellipse_4),
                            contentDescription = null
                        )
                        Text(
                            text = UiText.StringResource(CommonR.string.leaders_risk_title).asString(),
                            style = ForexTheme.typography.caption2Regular12.copy(
                                color = ForexTheme.colors.secondaryOnLight
                            )
                        )
                    }
                    RiskLevelIndicator(
                        risk = risk,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
            // The button is 40dp with zero content padding, so the 24dp check icon sits centered.
            // Color.Unspecified for the tint keeps the drawable's own colors.
            if (showButton) {
                Button(
                    onClick = onClick,
                    shape = RoundedCornerShape(12.dp),
                    modifier = Modifier.size(40.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ForexTheme.colors.primary,
                        contentColor = Color.Unspecified,
                    ),
                    contentPadding = PaddingValues(0.dp),
                    content = {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_check),
                            tint = Color.Unspecified,
                            contentDescription = null
                        )
                    }
                )
            }
        }
        Spacer(Modifier.height(4.dp))
        // A fixed 56dp height keeps the gain block and chart the same size whatever the text or
        // chart contents are.
        Row(
            modifier = Modifier
                .height(56.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For example, gain 2.5f gives "+3%" and -4.2f gives "-4%". The color uses its own
                // thresholds, described at getGainColor.
                Text(
                    text = UiText.DynamicString(getGainString(gain)).asString(),
                    style = ForexTheme.typography.title1Medium28,
                    color = getGainColor(gain),
                    modifier = Modifier.padding(bottom = 6.dp)
                )
                Text(
                    text = UiText.StringResource(CommonR.string.leaders_gain_30_days).asString(),
                    style = ForexTheme.typography.caption2Regular12,
                    color = ForexTheme.colors.secondaryOnLight
                )
            }
            // The arguments are positional: the upper y bound, the lowest gain point (null when
            // gainYPoints is empty), the points themselves, and a flag that is true from gain 1
            // upward. This is the same threshold getGainColor uses for its success color.
            SimpleChart(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 45.dp),
                chartPoints.yMax,
                chartPoints.gainYPoints.minOrNull()?.toFloat(),
                chartPoints.gainYPoints,
                gain >= 1f
            )
        }

        Spacer(Modifier.height(16.dp))

        // Both null and "" hide the block. monthText is appended with no separator, so "Expected
        // profit: 16$" plus "/month" becomes "Expected profit: 16$/month".
        if (!expectedProfit.isNullOrEmpty()) {
            ExpectedProfitCard(
                text = expectedProfit + monthText,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
            )
        }
    }
}

/**
 * The sign test reads the unrounded gain, not gainRounded. So -0.3f rounds to 0 but gets no plus
 * and shows "0%", while 0f shows "+0%". Negative values already carry their minus sign from the
 * integer. A NaN gain makes roundToInt throw before anything is built.
 */
private fun getGainString(gain: Float): String {
    val gainRounded = gain.roundToInt()
    return buildString {
        if (gain >= 0) {
            append("+")
        }
        append(gainRounded)
        append("%")
    }
}

/**
 * There are three bands: 1 and above uses the success color, below 0 uses the danger color, and
 * [0, 1) uses the neutral tertiary color. So 0.6f is labelled "+1%" yet stays neutral, because the
 * color checks the raw value, not the rounded one.
 */
@Composable
private fun getGainColor(gain: Float): Color = if (gain >= 1) {
    ForexTheme.colors.successButtonDefault
} else if (gain < 0) {
    ForexTheme.colors.dangerousPrimaryButtonDefault
} else {
    ForexTheme.colors.tertiaryOnLight
}

/**
 * This preview uses the light theme with the button shown, an empty avatar URL and default
 * ChartPoints. Gain 3f exercises the success color.
 */
@Preview(name = "Failed Leaders Error Screen Preview", group = "Light", showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
        LeaderCard(
            Modifier.wrapContentSize(),
            gain = 3f,
            title = UiText.DynamicString("Leader Name"),
            subtitle = UiText.DynamicString("blablabla"),
            followersCount = UiText.DynamicString("1000 followers"),
            isActive = false,
            showButton = true,
            risk = RiskLevel.MEDIUM,
            avatarUrl = "",
            expectedProfit = "Expected profit: 16$",
            monthText = "/month",
            chartPoints = Leader.ChartPoints()
        )
    }
}

/**
 * This preview uses the dark theme over a gray background, with the button hidden. Gain 15f
 * exercises the success color, and default ChartPoints again leaves the chart with no explicit
 * data.
 */
@Preview(name = "Dark Mode Preview", group = "Night", backgroundColor = 0xFF333333, showBackground = true)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        LeaderCard(
            gain = 15f,
            title = UiText.DynamicString("Leader Name"),
            subtitle = UiText.DynamicString("@username"),
            followersCount = UiText.DynamicString("1.2K followers"),
            isActive = true,
            risk = RiskLevel.MEDIUM,
            modifier = Modifier.wrapContentSize(),
            showButton = false,
            avatarUrl = "",
            expectedProfit = "Expected profit: 16$",
            monthText = "/month",
            chartPoints = Leader.ChartPoints()
        )
    }
}
