/*
 * Draws a fixed-height gradient card that promotes a profit calculator. The card shows the
 * investment amount with a "/period" suffix, a caption, a button that forwards taps to the caller,
 * and an illustration on the right. A ConstraintLayout places the texts against each other and
 * against the image's start edge, so the text columns narrow to leave room for the illustration.
 * Two previews render the card with sample values in day and night modes.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brilaria.core.common.R as CommonR
import com.brilaria.designsystem.R as DesignR
import com.brilaria.designsystem.component.buttons.ForexContentButton
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The investment and investmentPeriod strings are shown exactly as given, with no formatting. The
 * click handler defaults to a no-op so the previews can call the card without one.
 */
@Composable
fun CalculatorCard(
    modifier: Modifier = Modifier,
    investment:String,
    investmentPeriod:String,
    onButtonClick: () -> Unit = {}) {
    // The rounded shape only shapes the painted gradient. The height is fixed at 140dp, so the
    // constraints below have to fit the texts, the button and the image inside that space.
    Box(
        modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors =
                    listOf(
                        ForexTheme.colors.calculatorGradient1,
                        ForexTheme.colors.calculatorGradient2
                    )
                ),
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth()
            .height(140.dp)
    ) {
        // Padding is applied only at start and top, so the image and the button's constraints can
        // reach the card's right edge and its bottom.
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp)
                .fillMaxSize()
        ) {
            // The five references are tied to the composables below through constrainAs, and the
            // constraints may point at references placed later, as period does with image.
            val (investmentTitle, period, description, button, image) = createRefs()
            Text(
                modifier = Modifier.constrainAs(investmentTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                text = investment,
                style = ForexTheme.typography.title1Medium28
                    .copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = ForexTheme.colors.primaryOnLight
            )
            // Linking top to the parent's top and bottom to the title's bottom spans exactly the
            // title's height, because the title sits at the parent's top. This centres the smaller
            // period text vertically beside the large amount. fillToConstraints limits its width
            // to the gap between the title's end plus 4dp and the image's start.
            Text(
                modifier = Modifier.constrainAs(period) {
                    top.linkTo(parent.top)
                    bottom.linkTo(investmentTitle.bottom)
                    start.linkTo(investmentTitle.end, 4.dp)
                    end.linkTo(image.start)
                    width = Dimension.fillToConstraints
                },
                text = "/$investmentPeriod",
                style = ForexTheme.typography.subtitle1Regular16,
                color = ForexTheme.colors.primaryOnLight
            )
            // The caption starts 4dp under the amount. Its width is limited to end at the image's
            // start so it does not run under the illustration.
            Text(
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(investmentTitle.bottom, 4.dp)
                    start.linkTo(parent.start)
                    end.linkTo(image.start)
                    width = Dimension.fillToConstraints
                },
                text = stringResource(id = CommonR.string.leader_overview_calculator_title),
                style = ForexTheme.typography.caption2Regular12,
                color = ForexTheme.colors.primaryOnLight
            )
            // The button is constrained both 12dp below the caption and 16dp above the parent's
            // bottom. Any space left in the 140dp card is therefore split around it.
            ForexContentButton(
                modifier = Modifier.constrainAs(button) {
                    top.linkTo(description.bottom, 12.dp)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom, 16.dp)
                },
                height = 40,
                colors = ButtonDefaults.buttonColors(
                    containerColor = ForexTheme.colors.primary
                ),
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The adjacent button text labels the action, so the icon has no content
                        // description.
                        Icon(
                            painter = painterResource(id = DesignR.drawable.ic_calculator_fill),
                            contentDescription = null,
                            tint = ForexTheme.colors.constantWhite
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = stringResource(id = CommonR.string.leaders_calculator_title),
                            style = ForexTheme.typography.buttonSmallMedium12
                        )
                    }
                },
                onClick = onButtonClick
            )
            // Only the end edge is constrained, so the image has no vertical link and stays at the
            // layout's top. BottomEnd only aligns the drawing inside the image's own bounds.
            Image(
                modifier = Modifier.constrainAs(image) {
                    end.linkTo(parent.end)
                },
                painter = painterResource(
                    DesignR.drawable.img_calculator
                ), contentDescription = null, alignment = Alignment.BottomEnd
            )
        }
    }
}

@Preview(
    name = "Day Mode", showBackground = true,
    showSystemUi = false,
)
@Composable
private fun Preview() {
    // The theme's default arguments give the day colours for this preview.
    ForexTheme {
        CalculatorCard(
            investment = "$1000",
            investmentPeriod = "month"
        )
    }
}

@Preview(
    name = "Night Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = false
)
@Composable
private fun PreviewDark() {
    // Passing true to the theme matches the night uiMode declared on this preview.
    ForexTheme(true) {
        CalculatorCard(
            investment = "$1000",
            investmentPeriod = "month"
        )
    }
}
