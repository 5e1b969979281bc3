/*
 * Defines the extra account actions, each with an icon, a title and a flag for whether it shows on
 * a demo account. The companion returns either every action or only the actions flagged for demo
 * accounts.
 */
package com.brilaria.feature.self_trading.account_overview.utils

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

enum class MoreActionTypes(
    val icon: Int,
    val title: UiText,
    val isVisibleOnDemo: Boolean
) {
    REPORT(
        icon = R.drawable.ic_report,
        title = UiText.StringResource(R.string.account_overview_financial_repport),
        isVisibleOnDemo = false
    ),
    RENAME(
        icon = R.drawable.ic_rename_24,
        title = UiText.StringResource(R.string.account_menu_rename),
        isVisibleOnDemo = true
    );

    companion object {
        /**
         * Of the two entries, only RENAME passes this filter.
         */
        fun getDemoOptions(): List<MoreActionTypes> = values().filter { it.isVisibleOnDemo }

        fun getOptions(): List<MoreActionTypes> = values().asList()
    }
}
