/*
 * Lists the analytics destinations that an event can name in its providers list.
 */
package com.brilaria.analytics.analytics.model

enum class AnalyticsProvider {
    FACEBOOK,
    APPSFLYER,
    FIREBASE,
}
