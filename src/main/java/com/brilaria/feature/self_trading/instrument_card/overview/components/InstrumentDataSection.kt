/*
 * Draws a card with a rounded surface background: a header row holding the title and, when a
 * handler is passed, a show-all button, then the caller's content below it.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors

@Composable
fun InstrumentDataSection(
    modifier: Modifier = Modifier,
    title: String,
    onShowAllClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Background is applied before padding, so the 16dp inset lies inside the rounded fill rather
    // than around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ForexTheme.colors.primarySurface, RoundedCornerShape(20.dp))
            .padding(16.dp)
    ) {
        // SpaceBetween pins the title to the left edge and the button to the right edge; the 20dp
        // bottom padding separates the header from the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title string is wrapped as a dynamic UiText and resolved during composition.
            Text(
                text = UiText.DynamicString(title).asString(),
                style = ForexTheme.typography.title3SemiBold16.copy(
                    color = forexColors.primaryOnLight,
                ),
            )
            // The "show all" button is shown only when a click handler is given
            if (onShowAllClick != null) {
                // The button label always comes from the same string resource, whatever the
                // section title is.
                ForexTextButton(
                    onClick = onShowAllClick,
                    text = UiText.StringResource(R.string.leaders_details_show_all_trades_button),
                    values = PaddingValues(horizontal = 12.dp),
                )
            }
        }
        // Caller content is composed last, inside the same padded column under the header.
        content()
    }
}
