/*
 * Renders the notification settings as one lazy column: fixed top spacing, then one row per entry
 * of notificationSettingsItems, chosen by its subtype, then bottom spacing. Section titles become
 * styled text, setting items become toggle cards, and warning messages become cards that call one
 * of three callbacks. The caller owns listState, the item list and the loading flag.
 */
package com.brilaria.feature.profile.notifications.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.notifications.model.NotificationItemId
import com.brilaria.feature.profile.notifications.model.NotificationItemType
import com.brilaria.feature.profile.notifications.model.NotificationSettingsItem

/**
 * Only onOpenNotificationDialog has no default. The other callbacks default to no-ops, so a caller
 * that omits them gets toggles and warning cards that report nothing.
 */
@Composable
fun NotificationSettingList(
    modifier: Modifier = Modifier,
    loading: Boolean,
    areNotificationsEnabled: Boolean,
    listState: LazyListState,
    notificationSettingsItems: List<NotificationSettingsItem>,
    onCheckedChange: (NotificationItemId, Boolean) -> Unit = { _, _ -> },
    onOpenNotificationDialog: () -> Unit,
    navigateToPhoneVerification: () -> Unit = {},
    navigateToEmailVerification: () -> Unit = {},
) {
    LazyColumn(
        modifier = modifier,
        state = listState
    ) {
        // The two spacers add up to a 28 dp gap above the first entry (16 dp plus 12 dp).
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Rows are looked up by index in the list passed to this composition. An empty list leaves
        // only the spacers.
        items(notificationSettingsItems.size) { index ->
            when (val notificationSettingItem = notificationSettingsItems[index]) {
                is NotificationSettingsItem.SectionTitle -> {
                    Text(
                        modifier = Modifier.padding(vertical = 16.dp),
                        text = notificationSettingItem.name.asString(),
                        color = ForexTheme.colors.primaryOnLight,
                        style = ForexTheme.typography.title3SemiBold16
                    )
                }
                is NotificationSettingsItem.SettingItem -> {
                    // isLocked follows loading, so every card is locked together while loading is
                    // true, whatever its own isEnabled value.
                    NotificationSettingCard(
                        settingName = notificationSettingItem.name,
                        position = notificationSettingItem.position,
                        isChecked = notificationSettingItem.isChecked,
                        isActive = notificationSettingItem.isEnabled,
                        isLocked = loading,
                        onCheckedChange = { isChecked ->
                            // Push settings can't be toggled while system notifications are off
                            if (notificationSettingItem.type == NotificationItemType.PUSH &&
                                !areNotificationsEnabled
                            ) {
                                // In this branch the new checked value is dropped and
                                // onCheckedChange is never called.
                                onOpenNotificationDialog.invoke()
                            } else {
                                onCheckedChange.invoke(notificationSettingItem.id, isChecked)
                            }
                        }
                    )
                }
                is NotificationSettingsItem.WarningMessage -> {
                    val text = notificationSettingItem.text
                    // This when is used as a value, so it must cover every VerificationType case.
                    // A new case will not compile until it is mapped here.
                    val onClick = when (notificationSettingItem.verificationType) {
                        NotificationSettingsItem.VerificationType.PUSH -> onOpenNotificationDialog
                        NotificationSettingsItem.VerificationType.PHONE -> navigateToPhoneVerification
                        NotificationSettingsItem.VerificationType.EMAIL -> navigateToEmailVerification
                    }
                    NotificationSettingWarningCard(
                        message = text,
                        onClick = onClick
                    )
                }
            }
        }
        // Leaves 59 dp of space after the last entry.
        item {
            Spacer(modifier = Modifier.height(59.dp))
        }
    }
}
