/*
 * Wraps the selected news timeframe, which is ALL by default, and builds its title. ALL shows the
 * generic timeframe label, while the other three show their own titleRes.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker

import android.content.Context
import com.brilaria.designsystem.R as DesignR

data class NewsTimeframePickerFilter(
    val selectedTimeframe: NewsTimeframe = NewsTimeframe.ALL
) {
    fun title(context: Context): String {
        return when (selectedTimeframe) {
            NewsTimeframe.ALL -> context.getString(DesignR.string.chart_settings_timeframe)
            NewsTimeframe.INTRADAY,
            NewsTimeframe.DAILY,
            NewsTimeframe.WEEKLY -> context.getString(selectedTimeframe.titleRes)
        }
    }
}
