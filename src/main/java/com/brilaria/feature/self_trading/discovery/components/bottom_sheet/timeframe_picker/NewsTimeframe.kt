/*
 * Lists the news timeframes, each pairing a raw code string with a title resource; the raw value
 * of ALL joins the other three codes with commas.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker

import androidx.annotation.StringRes
import com.brilaria.core.common.R as CoreR
import com.brilaria.designsystem.R as DesignR

enum class NewsTimeframe(
    val raw: String,
    @StringRes val titleRes: Int
) {
    ALL("Intraday,ST,MT", CoreR.string.copy_rule_settings_all),
    INTRADAY("Intraday", DesignR.string.analytics_screen_list_section_intraday_title),
    DAILY("ST", DesignR.string.discovery_timeframe_daily),
    WEEKLY("MT", DesignR.string.discovery_timeframe_weekly)
}
