/*
 * Builds the af_login event for Facebook and AppsFlyer. The login method goes under
 * af_login_method as "phone" or "email", or as null when no method is given.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

import com.brilaria.analytics.analytics.model.AnalyticsEvent
import com.brilaria.analytics.analytics.model.AnalyticsProvider

class LoginEvent(method: LoginMethod?) : AnalyticsEvent(
    name = "af_login",
    params = mapOf("af_login_method" to method?.toConstants()),
    keys = listOf(AnalyticsProvider.FACEBOOK, AnalyticsProvider.APPSFLYER)
) {
    enum class LoginMethod {
        PHONE,
        EMAIL;

        /**
         * The when has no else branch, so adding an enum entry needs a new mapping here or the
         * code will not compile.
         */
        fun toConstants() = when (this) {
            PHONE -> "phone"
            EMAIL -> "email"
        }
    }
}
