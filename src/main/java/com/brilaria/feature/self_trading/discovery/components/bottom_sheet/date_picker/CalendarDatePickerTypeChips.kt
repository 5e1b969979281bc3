/*
 * Shows three pill chips in a row for picking a CalendarType (today, tomorrow, period) and
 * highlights the one equal to selectedType. The row keeps no state of its own, so the caller must
 * pass the picked type back in as selectedType before the highlight moves. Each pill is drawn by
 * the private Chip, which swaps its background and content colors on its selected flag and can
 * show a leading icon. Two previews render the row with TODAY selected.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun CalendarDatePickerTypeChips(
    selectedType: CalendarType,
    onTypePicked: (CalendarType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each chip only reports a pick when it differs from the current selection
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Since selectedType holds one enum value, at most one of the three chips is drawn as
        // selected at a time.
        Chip(
            selected = selectedType == CalendarType.TODAY,
            text = stringResource(R.string.calendar_today),
            onClick = { if (selectedType != CalendarType.TODAY) onTypePicked(CalendarType.TODAY) }
        )
        Spacer(Modifier.width(8.dp))
        Chip(
            selected = selectedType == CalendarType.TOMORROW,
            text = stringResource(R.string.calendar_tomorrow),
            onClick = { if (selectedType != CalendarType.TOMORROW) onTypePicked(CalendarType.TOMORROW) }
        )
        Spacer(Modifier.width(8.dp))
        // Only the period chip gets a leading icon; the other two pass no icon and show text
        // alone.
        Chip(
            selected = selectedType == CalendarType.PERIOD,
            text = stringResource(R.string.calendar_period),
            icon = R.drawable.v2_ic_analytics_calendar,
            onClick = { if (selectedType != CalendarType.PERIOD) onTypePicked(CalendarType.PERIOD) }
        )
    }
}

@Composable
private fun Chip(
    selected: Boolean,
    text: String,
    icon: Int? = null,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the touch ripple stays inside the rounded corners. Padding
    // comes after clickable, so the 16 by 12 dp inset is part of the tap area.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = if (selected) forexColors.primary
                else forexColors.secondarySurface,
                shape = RoundedCornerShape(24.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null icon nothing is added before the text, so the row holds only the label.
        icon?.let {
            // The tint uses the same selected and unselected colors as the label, so the icon and
            // text switch together.
            Icon(
                painter = painterResource(icon),
                contentDescription = text,
                modifier = Modifier.padding(end = 6.dp),
                tint = if (selected) forexColors.primaryOnDark
                else forexColors.primaryOnLight
            )
        }
        Text(
            text = text,
            color = if (selected) forexColors.primaryOnDark
            else forexColors.primaryOnLight,
            style = forexTypography.body2Medium12
        )
    }
}

@Preview
@Composable
private fun PreviewLight() {
    ForexTheme {
        CalendarDatePickerTypeChips(
            selectedType = CalendarType.TODAY,
            onTypePicked = {}
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    // Same setup as the preview above, but passes true to ForexTheme.
    ForexTheme(true) {
        CalendarDatePickerTypeChips(
            selectedType = CalendarType.TODAY,
            onTypePicked = {}
        )
    }
}
