/*
 * Enumerates the notification settings that a SettingItem can carry as its id, one constant per
 * topic.
 */
package com.brilaria.feature.profile.notifications.model

enum class NotificationItemId {
    MESSAGES,
    DEPOSIT_PUSH,
    WITHDRAWAL_PUSH,
    VERIFICATION_PUSH,
    NEWS_SERVICE,
    PROMOTIONS,
    EDUCATION_MATERIALS,
    TRADING_SCHEDULE,
    DEPOSITS,
    WITHDRAWALS,
    CONFIRMATION_CODES_WITHDRAWALS
}
