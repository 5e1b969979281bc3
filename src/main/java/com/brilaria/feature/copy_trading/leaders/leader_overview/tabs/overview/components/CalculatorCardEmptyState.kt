/*
 * Draws a fixed-height banner card with a horizontal gradient. It shows a title, a subtitle, a
 * button that passes its click to the caller's onButtonClick, and an image pinned to the right
 * edge. The children are placed with a ConstraintLayout inside a Box. Two previews render the card
 * in the light and dark themes.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brilaria.designsystem.component.buttons.ForexContentButton
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Holds no state of its own. Its texts come from string resources, and its only outputs are the
 * click callback and the layout the caller's modifier applies.
 */
@Composable
internal fun CalculatorCardEmptyState(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit = {}
){
    // The caller's modifier comes first, so the gradient and 20dp rounded shape are drawn around
    // whatever size results from fillMaxWidth and the fixed 140dp height.
    Box(
        modifier = modifier
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        ForexTheme.colors.calculatorGradient1,
                        ForexTheme.colors.calculatorGradient2
                    )
                ),
                shape = RoundedCornerShape(20.dp)
            )
            .fillMaxWidth()
            .height(140.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding is only on the start and top, so the image can reach the card's right and
        // bottom edges. The button's 16dp bottom margin gives the spacing at the bottom instead.
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp
                )
                .fillMaxSize()
        ) {
            // Each reference is used by exactly one constrainAs call below. Other children link to
            // these references to position themselves relative to each other.
            val (
                title, description, button, image
            ) = createRefs()
            Text(
                text = stringResource(com.brilaria.core.common.R.string.leader_overview_calculator_banner_title),
                modifier = Modifier
                    .constrainAs(title) {
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.title3SemiBold16
            )
            Text(
                text = stringResource(com.brilaria.core.common.R.string.leader_overview_calculator_banner_subtitle),
                modifier = Modifier
                    .constrainAs(description) {
                        width = Dimension.fillToConstraints
                        top.linkTo(title.bottom, margin = 4.dp)
                        start.linkTo(parent.start)
                        // Ending the subtitle at the image's start makes the text wrap before the
                        // image rather than running underneath it.
                        end.linkTo(image.start)
                    },
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.caption2Regular12
            )
            ForexContentButton(
                modifier = Modifier
                    .constrainAs(button) {
                        // With both top and bottom linked, the button is centred in the space left
                        // between the subtitle and the parent's bottom margin.
                        top.linkTo(description.bottom, margin = 12.dp)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom, 16.dp)
                    },
                onClick = onButtonClick,
                40,
                colors = ButtonDefaults.buttonColors(
                    containerColor = ForexTheme.colors.primary
                )
            ) {
                Text(text = "To Calculator")
            }
            Image(
                painter = painterResource(id = com.brilaria.designsystem.R.drawable.img_calculator),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(image) {
                        // Only the end edge is anchored. BottomEnd alignment places the drawable
                        // within the Image's own bounds.
                        end.linkTo(parent.end)
                    },
                alignment = Alignment.BottomEnd,
            )
        }
    }
}

/**
 * Renders the card with the default theme and a no-op click handler.
 */
@Preview
@Composable
private fun Preview(){
    ForexTheme {
        CalculatorCardEmptyState()
    }
}

/**
 * Renders the same card with darkTheme set to true, to check the gradient and text colours.
 */
@Preview
@Composable
private fun PreviewDark(){
    ForexTheme(darkTheme = true) {
        CalculatorCardEmptyState()
    }
}
