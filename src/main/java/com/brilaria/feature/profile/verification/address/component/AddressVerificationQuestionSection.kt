/*
 * Shows a yes/no question as a title above a row of two equal-width rounded answer tiles. The
 * answer state is hoisted: the caller passes selected as a nullable Boolean and receives each tap
 * through onSelectAnswer. The tiles never change their own highlight, so the caller must pass the
 * new value back. borderColor picks each tile's border from whether that tile matches selected.
 */
package com.brilaria.feature.profile.verification.address.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * A null selected means the question is unanswered, which is different from a false answer of No.
 */
@Composable
fun AddressVerificationQuestionSection(
    modifier: Modifier = Modifier,
    title: UiText,
    onSelectAnswer: (Boolean) -> Unit,
    selected: Boolean? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title.asString(),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight 1f on both tiles, they split the row width left over after the 8dp
            // spacer equally.
            ForexAddressSelectableAnswer(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp),
                text = UiText.StringResource(R.string.general_yes),
                selected = selected == true,
                onClick = {
                    onSelectAnswer(true)
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            ForexAddressSelectableAnswer(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp),
                text = UiText.StringResource(R.string.general_no),
                selected = selected == false,
                onClick = {
                    onSelectAnswer(false)
                }
            )
        }
    }
}

@Composable
private fun ForexAddressSelectableAnswer(
    modifier: Modifier = Modifier,
    text: UiText,
    selected: Boolean = false,
    onClick: () -> Unit = {}
) {
    val backgroundColor = ForexTheme.colors.primarySurface
    val interactionSource = MutableInteractionSource()
    // The background and the 1dp border share the same 24dp rounded shape, so the outline follows
    // the filled area.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(24.dp))
            .border(1.dp, borderColor(selected), RoundedCornerShape(24.dp))
            .noIndicationClickable(interactionSource, onClick = {
                onClick()
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // Align Center overrides the box's TopStart alignment for this child, so the label sits
        // centred in the 56dp tile.
        Text(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .align(Alignment.Center),
            text = text.asString(),
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
    }
}

/**
 * The selected tile gets the primary colour, and the unselected one gets the neutral border
 * colour.
 */
@Composable
private fun borderColor(isSelected: Boolean): Color {
    return if (isSelected) ForexTheme.colors.primary else ForexTheme.colors.borderOnBackgroundPrimary
}


@Preview
@Composable
private fun PreviewAddressVerificationQuestionSection() {
    // Because selected keeps its null default, the preview shows neither answer highlighted.
    AddressVerificationQuestionSection(
        title = UiText.DynamicString("Are you a residents of US or UK for tax purproses?"),
        onSelectAnswer = {}
    )
}
