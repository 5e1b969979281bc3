/*
 * Draws a centred row with a start date and an end date, each as "day/month/year", joined by a
 * right-arrow icon, with the active date on a highlighted surface. Tapping the inactive date calls
 * onDateTypeChanged with true for the start date or false for the end date. Tapping the date that
 * is already active does nothing. The component keeps no state, so the highlight moves only when
 * the caller passes the new isStartDateActive back in.
 */
package com.quararo.common.date_picker.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default startContent and endContent read the date parts, isStartDateActive and
 * onDateTypeChanged. If a caller replaces them, those parameters matter only where the caller's
 * own content uses them.
 */
@Composable
fun DatePickerIntervalHeader(
    modifier: Modifier = Modifier,
    onDateTypeChanged: (Boolean) -> Unit = {},
    startDay: String,
    startMonth: String,
    startYear: String,
    endDay: String,
    endMonth: String,
    endYear: String,
    isStartDateActive: Boolean,
    leadingSection: @Composable RowScope.() -> Unit = {},
    separator: @Composable RowScope.() -> Unit = {},
    startContent: @Composable () -> Unit = {
        DatePickerInternalHeaderItem(
            date = "$startDay/$startMonth/$startYear",
            backgroundColor = if (isStartDateActive) ForexTheme.colors.secondarySurface else Color.Transparent, textColor = ForexTheme.colors.primary,
            onClick = {
                // Only switch when the other date is currently active
                if (!isStartDateActive) {
                    // For example, with the end date active, tapping the start date reports true.
                    onDateTypeChanged(true)
                }
            },
        )
    },
    endContent: @Composable () -> Unit = {
        DatePickerInternalHeaderItem(
            date = "$endDay/$endMonth/$endYear",
            backgroundColor = if (isStartDateActive) Color.Transparent else ForexTheme.colors.secondarySurface,
            textColor = ForexTheme.colors.primary,
            onClick = {
                if (isStartDateActive) {
                    // This mirrors the start item: it reports false only while the start date is
                    // active.
                    onDateTypeChanged(false)
                }
            },
        )
    },
) {
    // fillMaxWidth with a centred arrangement keeps the whole group in the middle at any width.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        leadingSection()
        startContent()
        // separator runs on both sides of the arrow, so custom spacing stays symmetric.
        separator()
        Icon(
            painter = painterResource(id = R.drawable.v2_ic_arrow_right), contentDescription = null,
        )
        separator()
        endContent()
    }
}

@Composable
fun DatePickerInternalHeaderItem(date: String, backgroundColor: Color, textColor: Color, onClick: () -> Unit) {
    // clip comes before clickable and background, so the ripple and the fill both get the rounded
    // corners. The fixed 110dp width keeps both dates the same size.
    Column(
        modifier = Modifier
            .width(110.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .background(backgroundColor), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
    ) {
        // The text colour is applied by copying the theme style, so the item keeps the theme font.
        Text(
            text = date, modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp), style = ForexTheme.typography.title4SemiBold14.copy(textColor),
        )
    }
}

@Preview(
    name = "Light Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO, showSystemUi = true
)
@Composable
private fun PreviewLight() {
    ForexTheme {
    }
}

@Preview(
    name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true
)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
    }
}
