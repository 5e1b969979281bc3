/*
 * Maps subscription event responses to domain events and splits repeated company-news entries by
 * order. The first entry with the company-news event name becomes COMPANY_NEWS_INTERNAL, and every
 * later one becomes COMPANY_NEWS.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.notifications.model.NotificationEventType
import com.brilaria.core.domain.user.model.SubscriptionEvent
import com.brilaria.core.network.model.user.response.SubscriptionEventResponse

fun List<SubscriptionEventResponse>.toModel(): List<SubscriptionEvent> {
    val companyNewsCode = NotificationEventType.COMPANY_NEWS.eventName
    // The lambda inside map captures this flag, so the result depends on list order: for [company
    // news, X, company news] the output is INTERNAL, X's match, then COMPANY_NEWS.
    var isMarketingCompanyNewsFound = false
    return map {
        when {
            it.event == companyNewsCode && !isMarketingCompanyNewsFound -> {
                isMarketingCompanyNewsFound = true
                SubscriptionEvent(
                    event = NotificationEventType.COMPANY_NEWS_INTERNAL,
                    isEnabled = it.isEnabled,
                    isEmailDeliveryMethod = it.isEmailDeliveryMethod
                )
            }
            it.event == companyNewsCode && isMarketingCompanyNewsFound -> {
                SubscriptionEvent(
                    event = NotificationEventType.COMPANY_NEWS,
                    isEnabled = it.isEnabled,
                    isEmailDeliveryMethod = it.isEmailDeliveryMethod
                )
            }
            else -> {
                // Any other event name is resolved through findEventMatch, which decides the
                // result for names it does not know.
                SubscriptionEvent(
                    event = NotificationEventType.findEventMatch(incomingEvent = it.event),
                    isEnabled = it.isEnabled,
                    isEmailDeliveryMethod = it.isEmailDeliveryMethod
                )
            }
        }
    }
}
