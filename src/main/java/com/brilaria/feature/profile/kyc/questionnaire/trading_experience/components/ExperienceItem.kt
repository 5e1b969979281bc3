package com.brilaria.feature.profile.kyc.questionnaire.trading_experience.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.util.extension.conditional
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Holds no selection state. The caller must pass the value given to onSelect back in as selectedYes,
 * or no border ever appears. A null selectedYes means neither button is marked.
 */
@Composable
fun ExperienceItem(
    modifier: Modifier = Modifier,
    question: UiText,
    option1: UiText,
    option2: UiText,
    selectedYes: Boolean? = null,
    onSelect: (positive: Boolean) -> Unit = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = question.asString(), color = ForexTheme.colors.primaryOnLight, style = ForexTheme.typography.body1Regular14)

        Spacer(modifier = Modifier.height(16.dp))

        Row(modifier = Modifier.fillMaxWidth()) {

            // Both buttons take weight 1f, so they split the row width equally after the 8dp
            // spacer. selectedYes == true marks only this one; null leaves it unmarked.
            Button(modifier = Modifier.weight(1f), text = option1, selectedYes == true) {
                onSelect(true)
            }

            Spacer(modifier = Modifier.width(8.dp))

            Button(modifier = Modifier.weight(1f), text = option2, selectedYes == false) {
                onSelect(false)
            }
        }
    }
}

@Composable
private fun Button(modifier: Modifier, text: UiText, selected: Boolean, onClick: () -> Unit) {
    val borderColor = ForexTheme.colors.primary

    Box(
        modifier = modifier
            .height(56.dp)
            .background(color = ForexTheme.colors.primarySurface, shape = RoundedCornerShape(16.dp))
            .conditional(selected) {
                // Selection only adds this border, drawn over the same 16dp corners as the
                // background.
                border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(16.dp))
            }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(text.asString(), color = ForexTheme.colors.primaryOnLight, style = ForexTheme.typography.body1Medium14)
    }

}

@Preview
@Composable
private fun Preview() {

    ForexTheme {

    }

}
