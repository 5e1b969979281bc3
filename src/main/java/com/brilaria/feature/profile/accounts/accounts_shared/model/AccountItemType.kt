/*
 * Pairs each account filter category with its display label, a UiText string resource, so a caller
 * can show a filter's text from the enum value alone.
 */
package com.brilaria.feature.profile.accounts.accounts_shared.model

import com.brilaria.designsystem.UiText

enum class AccountItemType(val value: UiText) {
    ALL_ACCOUNTS(UiText.StringResource(com.brilaria.designsystem.R.string.accounts_filter_all_accounts)),
    TRADER(UiText.StringResource(com.brilaria.designsystem.R.string.accounts_filter_trader_accounts)),
    LEADER(UiText.StringResource(com.brilaria.designsystem.R.string.accounts_filter_leader_accounts)),
    PARTNER(UiText.StringResource(com.brilaria.designsystem.R.string.accounts_filter_partner_accounts)),
    ARCHIVED(UiText.StringResource(com.brilaria.designsystem.R.string.accounts_filter_archived_accounts)),
    /**
     * COPY takes its label from an account type option string, not from the accounts_filter
     * strings the other entries use.
     */
    COPY((UiText.StringResource(com.brilaria.designsystem.R.string.accounts_type_option_follower)))
}
