/*
 * Lists notification event kinds, each tied to an event-name string, with companion helpers for
 * grouping and lookup. The user subscription list splits into four email types and three SMS
 * types, and the string lookups turn incoming names back into constants.
 */
package com.brilaria.core.domain.notifications.model

enum class NotificationEventType(val eventName: String) {
    COMPANY_NEWS_INTERNAL("company_news"),
    DEPOSIT_PUSH("deposit_push"),
    WITHDRAWAL_PUSH("withdrawal_push"),
    VERIFICATION_PUSH("verification_push"),
    COMPANY_NEWS("company_news"),
    PROMOTIONS("promotions"),
    EDUCATION_MATERIALS("education_materials"),
    TRADING_SCHEDULE("trading_schedule"),
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    WITHDRAWAL_REQUEST("withdrawal_request");

    companion object {
        /**
         * The seven user-subscribable types, leaving out the push types and COMPANY_NEWS_INTERNAL.
         */
        val userSubscriptions = listOf(
            COMPANY_NEWS,
            PROMOTIONS,
            EDUCATION_MATERIALS,
            TRADING_SCHEDULE,
            DEPOSIT,
            WITHDRAWAL,
            WITHDRAWAL_REQUEST,
        )

        fun NotificationEventType.isEmailType() = when (this) {
            COMPANY_NEWS, PROMOTIONS, EDUCATION_MATERIALS, TRADING_SCHEDULE -> true
            else -> false
        }

        fun NotificationEventType.isSmsType() = when (this) {
            DEPOSIT, WITHDRAWAL, WITHDRAWAL_REQUEST -> true
            else -> false
        }

        /**
         * Only these three push strings map to a constant. Any other string, including every other
         * eventName, yields null.
         */
        fun String.toNotificationEvent(): NotificationEventType? = when (this) {
            "verification_push" -> VERIFICATION_PUSH
            "withdraw_push" -> WITHDRAWAL_PUSH
            "deposit_push" -> DEPOSIT_PUSH
            else -> null
        }

        /**
         * Returns the first declared constant whose eventName matches, so "company_news" resolves
         * to COMPANY_NEWS_INTERNAL rather than COMPANY_NEWS. A null or unknown name gives null.
         */
        fun findEventMatch(incomingEvent: String?) = entries.find { it.eventName == incomingEvent }

        fun NotificationEventType.isInternalType() = this == COMPANY_NEWS_INTERNAL
    }
}
