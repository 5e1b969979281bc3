/*
 * Enumerates the delivery channels that a SettingItem records in its type field.
 */
package com.brilaria.feature.profile.notifications.model

enum class NotificationItemType {
    INTERNAL,
    PUSH,
    EMAIL,
    SMS
}
