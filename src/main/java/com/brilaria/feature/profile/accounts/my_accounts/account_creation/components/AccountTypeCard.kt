/*
 * Draws one tappable card for a ChooseAccountType. The card layers a background image, picked by
 * the isPopular flag, under a column with the title, an optional popular tag, the description, a
 * divider and one row per benefit. A single interaction source is shared between the click handler
 * and the press-state reader. Several spacings then come from animatedPadding, fed with a base
 * number and the pressed flag, so the layout spacing is tied to the press. PopularTag picks its
 * colour from the enum constant, and the preview renders every constant.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.util.animatedPadding
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.ChooseAccountType

@Composable
fun AccountTypeCard(
    modifier: Modifier = Modifier,
    chooseAccountType: ChooseAccountType,
    isPopular: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The interaction source is remembered so the same instance survives recomposition. The
    // clickable writes press events into it, and the next line reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true while a press is held. Each change recomposes the card and changes every
    // animatedPadding(…, pressed) call below.
    val pressed by interactionSource.collectIsPressedAsState()

    // The same interactionSource must reach noIndicationClickable. Otherwise its presses never
    // reach `pressed` and the padding would not react.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .noIndicationClickable(
                interactionSource = interactionSource,
                onClick = onClick
            ),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
        elevation = CardDefaults.cardElevation(2.dp),
        border = null
    ) {
        // The outer Box stacks the image layer under the Column. Because matchParentSize does not
        // add to the parent's measured size, the Column alone sets the card height, and the image
        // is cropped to fit it.
        Box {
            // Background image stretched behind the card content
            Box(
                Modifier
                    .matchParentSize()
                    .paint(
                        painter = painterResource(if (isPopular) chooseAccountType.cardBgPopular else chooseAccountType.cardBgDefault),
                        contentScale = ContentScale.Crop
                    )
            )
            // The start padding stays at 20dp. The bottom padding comes from animatedPadding with
            // base 8 and follows the press state.
            Column(modifier = Modifier.padding(start = 20.dp, bottom = animatedPadding(8, pressed).dp)) {
                Row {
                    // weight(1f) gives the title whatever width is left after the tag column is
                    // measured. A long title therefore wraps instead of pushing the tag out of the
                    // row.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 20.dp, top = animatedPadding(20, pressed).dp),
                        text = chooseAccountType.title.asString(),
                        style = ForexTheme.typography.largeTitleSemiBold34.copy(
                            color = ForexTheme.colors.primaryOnLight
                        ),
                    )
                    // The tag column is added only for popular cards, so non-popular titles use
                    // the full row width.
                    if (isPopular) {
                        Column(modifier = Modifier.padding(end = 8.dp, top = animatedPadding(8, pressed).dp)) {
                            Spacer(modifier = Modifier.width(16.dp))
                            PopularTag(chooseAccountType)
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(end = 20.dp)
                ) {
                    // The gap between the title row and the description also comes from
                    // animatedPadding, with base 8.
                    Spacer(modifier = Modifier.height(animatedPadding(8, pressed).dp))
                    Text(
                        text = chooseAccountType.description.asString(),
                        style = ForexTheme.typography.body1Regular14.copy(
                            color = ForexTheme.colors.secondaryOnLight
                        )
                    )
                    // The divider's vertical padding (base 16) follows the press state, so the
                    // benefits list shifts with it.
                    HorizontalDivider(
                        thickness = 1.dp,
                        modifier = Modifier.padding(vertical = animatedPadding(16, pressed).dp),
                        color = ForexTheme.colors.dividerOnSurfacePrimary
                    )

                    // Each benefit is followed by its own spacer, including the last one. An empty
                    // list leaves only the divider below the description.
                    chooseAccountType.benefits.forEach {
                        AccountCreationIconText(it)
                        Spacer(modifier = Modifier.height(animatedPadding(14, pressed).dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun PopularTag(type: ChooseAccountType) {
    // Because `when` is used as an expression with no else branch, it must cover every
    // ChooseAccountType constant. Adding a constant will not compile until it gets a colour here.
    val bgColor = when (type) {
        ChooseAccountType.CLASSIC_PRO -> forexColors.successButtonDefault
        ChooseAccountType.CENT_PRO -> forexColors.secondary
        ChooseAccountType.CLASSIC_STANDARD -> forexColors.warning
    }
    Card(
        modifier = Modifier,
        shape = RoundedCornerShape(32.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor),
        border = null,
    ) {
        Box(
            modifier = Modifier
                .padding(vertical = 4.dp, horizontal = 8.dp)
        ) {
            // The label is the same shared string resource for every account type. Only the
            // background colour differs.
            Text(
                text = UiText.StringResource(R.string.popuar_tag).asString(),
                style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.primaryOnDark),
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The preview's empty trailing lambda is the onClick argument, so taps do nothing here.
    ForexTheme {
        Column {
            // Shows every account type, the first one as popular, so both background variants
            // appear in one preview.
            ChooseAccountType.values().forEach { accountType ->
                AccountTypeCard(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    chooseAccountType = accountType,
                    isPopular = accountType.ordinal == 0
                ) {

                }
            }
        }
    }
}
