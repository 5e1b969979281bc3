/*
 * Models each row of a notification settings list as one of three kinds: a section header, a
 * warning tied to a verification channel, or a toggle keyed by NotificationItemId and
 * NotificationItemType. The hierarchy is sealed, so a when over it can cover every case without an
 * else branch.
 */
package com.brilaria.feature.profile.notifications.model

import com.brilaria.designsystem.UiText

sealed class NotificationSettingsItem {

    enum class SettingPosition {
        FIRST, LAST, DEFAULT, SINGLE
    }

    enum class VerificationType {
        PUSH,
        PHONE,
        EMAIL
    }

    data class SectionTitle(
        val name: UiText = UiText.DynamicString("")
    ) : NotificationSettingsItem()

    data class WarningMessage(
        val text: UiText = UiText.DynamicString(""),
        val verificationType: VerificationType = VerificationType.PHONE
    ) : NotificationSettingsItem()

    /**
     * With only id, type and name given, the row is an unchecked, enabled toggle at DEFAULT
     * position; copy can be used to change isChecked without rebuilding the row.
     */
    data class SettingItem(
        val id: NotificationItemId,
        val type: NotificationItemType,
        val name: UiText,
        val isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        val position: SettingPosition = SettingPosition.DEFAULT
    ) : NotificationSettingsItem()
}
