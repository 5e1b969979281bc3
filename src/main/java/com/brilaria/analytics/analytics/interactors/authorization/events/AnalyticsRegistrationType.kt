/*
 * The two registration channels. toConstant turns each one into the string sent with completion
 * events.
 */
package com.brilaria.analytics.analytics.interactors.authorization.events

enum class AnalyticsRegistrationType {
    EMAIL,
    PHONE,
}
