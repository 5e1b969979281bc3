/*
 * Builds an analytics event keyed to both FIREBASE and APPSFLYER, whose single param records the
 * chosen trading method as a string constant.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events.authorization

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class TradingMethodChoiceEvent(type: TradingMethod?) : AnalyticsEvent(
    name = "af_trading_method_choice",
    params = mapOf("af_trading_method_type" to type?.toConstants()),
    keys = listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.APPSFLYER)
) {

    enum class TradingMethod {
        SELF, COPY;

        /**
         * Each constant maps to one fixed string. A null type leaves af_trading_method_type in the
         * map with a null value rather than dropping the key.
         */
        fun toConstants(): String {
            return when (this) {
                SELF -> "self_trading_method"
                COPY -> "copy_trading_method"
            }
        }
    }
}
