/*
 * Lists the account actions a screen can offer. Each action is tied to a drawable icon and a
 * localized label. Callers resolve the UiText label themselves. A composable helper gives the
 * background fill for an action's button; it reads ForexTheme colors, so it can only run during
 * composition.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.brilaria.core.common.R as CoreR
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

enum class ActionType(@DrawableRes val icon: Int, val text: UiText) {
    DEPOSIT(
        icon = R.drawable.ic_deposit,
        text = UiText.StringResource(CoreR.string.copy_rules_deposit_button_title)
    ),
    WITHDRAW(
        icon = R.drawable.ic_withdraw_24,
        text = UiText.StringResource(CoreR.string.copy_rules_withdraw_button_title)
    ),
    RENAME(
        icon = R.drawable.ic_rename_24,
        text = UiText.StringResource(R.string.accounts_rename)
    ),
    TRANSFER(
        icon = R.drawable.ic_transfer,
        text = UiText.StringResource(R.string.Transfer)
    ),
    SWITCH(
        icon = R.drawable.ic_switch_account,
        text = UiText.StringResource(R.string.switch_)
    ),
    MORE(
        icon = R.drawable.ic_more_horizontal_24px,
        text = UiText.StringResource(R.string.accounts_more)
    ),
    ARCHIVE(
        icon = R.drawable.ic_archive_24,
        text = UiText.StringResource(R.string.account_menu_archive)
    ),
    REPORT(
        icon = R.drawable.ic_report,
        text = UiText.StringResource(R.string.account_overview_report_action)
    ),
    ADD_FAVOURITE(
        icon = R.drawable.ic_favorite_outlined,
        text = UiText.StringResource(R.string.add_to_favorites)
    ),
    REMOVE_FAVORITE(
        icon = R.drawable.ic_favourite_24,
        text = UiText.StringResource(R.string.remove_from_favorites)
    ),
    /**
     * The semicolon after UNARCHIVE ends the entry list; Kotlin requires it because the companion
     * object follows.
     */
    UNARCHIVE(
        icon = R.drawable.ic_unarchive,
        text = UiText.StringResource(R.string.accounts_unarchive)
    );

    companion object {
        /**
         * This is an extension declared inside the companion, so callers must have the companion
         * in scope to call it on an action. The receiver is never read: every action gets the
         * theme's secondary surface color.
         */
        @Composable
        fun ActionType.getBgFill(): Color {
            return ForexTheme.colors.secondarySurface
        }
    }
}
