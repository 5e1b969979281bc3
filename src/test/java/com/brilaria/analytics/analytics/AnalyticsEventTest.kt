/*
 * Unit test that builds three analytics events and checks their names, parameter maps and provider
 * lists with plain JUnit equality.
 */
package com.brilaria.analytics.analytics

import com.brilaria.analytics.analytics.interactors.authorization.events.LoginEvent
import com.brilaria.analytics.analytics.interactors.authorization.events.authorization.TradingMethodChoiceEvent
import com.brilaria.analytics.analytics.interactors.common.events.RateEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventTest {

    @Test
    fun eventsCarryTheirNameParamsAndProviders() {
        val login = LoginEvent(null)
        assertEquals("af_login", login.eventName)
        // A null login method keeps its key in params, mapped to null.
        assertEquals(mapOf("af_login_method" to null), login.params)
        // The providers are compared as ordered lists, so the same providers in another order
        // would fail.
        assertEquals(listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.APPSFLYER), login.providers)

        val choice = TradingMethodChoiceEvent(TradingMethodChoiceEvent.TradingMethod.COPY)
        assertEquals(mapOf("af_trading_method_type" to "copy_trading_method"), choice.params)
        assertEquals(listOf(AnalyticsProvider.FIREBASE, AnalyticsProvider.APPSFLYER), choice.providers)

        // The rating stays an Int, so a String "4" in the map would not be equal.
        assertEquals(mapOf("af_rating_value" to 4), RateEvent(4).params)
    }
}
