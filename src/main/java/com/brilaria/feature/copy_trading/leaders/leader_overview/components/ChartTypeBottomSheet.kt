/*
 * Shows a modal bottom sheet that lists chart types and puts a checkmark on the selected one,
 * where a tap on a row reports that choice and then asks for the sheet to close.
 * ChartTypeBottomSheet wraps Content in ForexBottomSheet and routes dismissal through onHide.
 * Content draws a lazy list with a 24dp spacer above and below the rows. The selection itself is
 * not stored here, so the caller must update selectedChartType from onSelected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.leaders.leader_overview.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.copy_trading.leaders.leader_overview.components.model.LeaderChartType

/**
 * The default onHide does nothing, so closing the sheet is left to the caller.
 */
@Composable
fun ChartTypeBottomSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    onHide: () -> Unit = {},
    selectedChartType: LeaderChartType,
    chartTypes: List<LeaderChartType>,
    onSelected: (LeaderChartType) -> Unit = {},
) {
    ForexBottomSheet(
        modifier = modifier,
        sheetState = state,
        onDismissRequest = onHide
    ) {
        // A selection calls onSelected first and then onHide, so one tap both reports the choice
        // and closes the sheet, while other dismissals call only onHide.
        Content(
            selectedChartType = selectedChartType,
            chartTypes = chartTypes,
            onSelected = {
                onSelected(it)
                onHide()
            }
        )
    }
}


@Composable
internal fun Content(
    selectedChartType: LeaderChartType,
    chartTypes: List<LeaderChartType>,
    onSelected: (LeaderChartType) -> Unit = {},
) {
    LazyColumn {
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }

        // Rows are built by index over chartTypes, so an empty list shows only the two spacers.
        items(chartTypes.size) { index ->
            val chartType = chartTypes[index]
            Row(
                modifier = Modifier
                    .heightIn(min = 62.dp)
                    .clickable { onSelected(chartType) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = chartType.title.asString(),
                    style = ForexTheme.typography.alertDialogText14.copy(fontSize = 20.sp),
                    color = ForexTheme.colors.primaryOnLight,
                )
                // The weighted spacer takes the remaining width and pushes the checkmark to the
                // row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Every item equal to selectedChartType gets a checkmark.
                if (selectedChartType == chartType) {
                    Icon(
                        modifier = Modifier.padding(end = 16.dp),
                        painter = painterResource(id = R.drawable.ic_checkmark),
                        contentDescription = null,
                        tint = ForexTheme.colors.successButtonDefault
                    )
                }
            }
        }

        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview(widthDp = 400)
@Composable
private fun Preview() {
    ForexTheme {

    }
}
