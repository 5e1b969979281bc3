/*
 * Enumerates profile option identifiers; ordinals follow declaration order, so inserting an entry
 * shifts the ordinal of every later option.
 */
package com.brilaria.common.model.profile

enum class ProfileOptionId {
    PERSONAL_DETAILS,
    DEFAULT_ACCOUNT_VERIFICATION,
    SUMSUB_ACCOUNT_VERIFICATION,
    KYC,
    MY_ACCOUNTS,
    TRADING_PREFERENCES,
    NOTIFICATIONS,
    PRIVACY_AND_SECURITY,
    SETTINGS,
    SUPPORT,
    CALL_US,
    MESSAGES,
    REPORT_BUG,
    SUGGEST_IMPROVEMENTS,
    ABOUT_TRADE4YOU,
    LEGAL_AGREEMENTS,
    LOG_OUT
}
