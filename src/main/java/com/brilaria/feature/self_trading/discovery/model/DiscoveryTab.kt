/*
 * Lists the discovery screen's tabs in display order, each with a localized label. Helpers turn
 * the tabs into tab-bar items and map each tab to a product type where one applies.
 */
package com.brilaria.feature.self_trading.discovery.model

import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.tab.TabItem

enum class DiscoveryTab(val text:UiText) {
    CALENDAR(UiText.StringResource(R.string.analytics_calendar)),
    TRADE_IDEAS(UiText.StringResource(R.string.analytics_featured_ideas)),
    FOREX(UiText.StringResource(R.string.analytics_forex)),
    STOCKS(UiText.StringResource(R.string.discovery_stocks)),
    COMMODITIES(UiText.StringResource(R.string.analytics_commodities)),
    INDICES(UiText.StringResource(R.string.analytics_indices)),
    CRYPTO(UiText.StringResource(R.string.discovery_crypto));

    companion object{
        /**
         * Items follow declaration order, so an item's index in this list equals the tab's
         * ordinal.
         */
        fun discoveryTabList(): List<TabItem> {
            return DiscoveryTab.entries.map { TabItem(text = it.text) }
        }

        fun DiscoveryTab.getProductType(): ProductType? {
            return when (this) {
                // The calendar and trade ideas tabs have no product type, so callers get null for
                // them.
                CALENDAR, TRADE_IDEAS -> null
                FOREX -> ProductType.FOREX
                STOCKS -> ProductType.STOCK
                COMMODITIES -> ProductType.COMMODITIES
                INDICES -> ProductType.INDICES
                CRYPTO -> ProductType.CRYPTO
            }
        }

    }

}
