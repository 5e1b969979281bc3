/*
 * Exposes the app's usage counters and one-time flags as reactive preferences, each read and
 * written through the injected RxPreferencesStorage. Nothing is cached here: every call builds a
 * fresh Preference for its key, and callers get, set or observe the value themselves. Some keys
 * are global. Others are scoped to the logged user by appending the current loggedUsername() value
 * to a key prefix, so those per-user methods depend on that stored name.
 */
package com.brilaria.data.storage.statistics

import com.f2prateek.rx.preferences2.Preference
import com.brilaria.data.storage.RxPreferencesStorage
import javax.inject.Inject

class StatisticsStorage @Inject constructor(
        private val rxPreferencesStorage: RxPreferencesStorage
) {
    /**
     * The key strings below are the names under which values are persisted, so changing any of
     * them leaves previously stored values behind under the old key.
     */
    companion object {
        const val STORAGE_NAME_STATISTICS = "statistics"

        /**
         * Default for loggedUsername() when no name has been stored, so per-user keys built before
         * that all share this suffix, e.g. login_count_UNKNOWN.
         */
        private const val DEF_VALUE_LOGGED_USERNAME_UNKNOWN = "UNKNOWN"

        private const val KEY_APP_LAUNCHES = "app_launches"
        private const val KEY_LOGGED_USERNAME = "logged_username"
        /**
         * Prefixes ending in an underscore are joined with the username, giving keys such as
         * login_count_alice for a stored name of alice.
         */
        private const val KEY_LOGIN_COUNT = "login_count_"
        private const val KEY_SUCCESS_TRADES = "success_trades_"
        private const val KEY_ORDERS_CLOSED = "closed_orders_count"
        private const val KEY_ORDERS_OPENED = "opened_orders_count"
        private const val KEY_REAL_ACCOUNT_CREATED_LAUNCH = "real_account_created_launch"
        private const val KEY_CURRENTLY_LAUNCHED_VERSION = "last_version"
        private const val KEY_PREVIOUS_LAUNCHED_VERSION = "previous_version"
        private const val KEY_CRASHES_LAST_DATE = "crashes.last_date"
        private const val KEY_CRASHES_COUNT = "crashes.count"
        private const val KEY_POINTS_SHOWN = "points_shown"
        private const val KEY_REGISTERED = "registered"
        private const val KEY_FIRST_LOGIN_LOGGED = "first_login_logged_update"
        private const val KEY_FIRST_NOTIFICATIONS_CONFIGURED = "first_notifications_configured"
        private const val KEY_REAL_ACCOUNT_CREATED = "real_account_crated"
        private const val KEY_NODEPOSIT_WAS_SHOWN = "nodeposit_was_shown"
        private const val KEY_RECEIVED_BONUS = "received_bonus"
        private const val KEY_IS_BONUS_LINK = "is_bonus_link"
        private const val KEY_HAS_REAL_DEPOSIT = "has_real_deposit"
        private const val KEY_NEW_USER_PROMPT_CONDITION = "new_user_prompt_codnition"
        private const val KEY_SECURITY_SETUP_SHOWN = "security_setup_shown"
        private const val KEY_ACCOUNTS_BANNER_CLOSED = "accounts_banner_closed"
        private const val KEY_ACCOUNTS_FAVOURITES_INFO_SHOWN = "accounts_favourites_info_shown"
        private const val KEY_ORDER_CONFIRMATION_SHOWN_TIMES = "order_confirmation_shown_times"
    }

    fun applicationLaunchCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_APP_LAUNCHES, 0)

    /**
     * The username is read once, when this method is called, so the returned Preference stays
     * bound to that user's key even if loggedUsername() changes later; call it again after a user
     * switch.
     */
    fun loginCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_LOGIN_COUNT + loggedUsername().get(), 0)

    fun loggedUsername(): Preference<String> = rxPreferencesStorage.getString(KEY_LOGGED_USERNAME, DEF_VALUE_LOGGED_USERNAME_UNKNOWN)

    fun successTradesCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_SUCCESS_TRADES + loggedUsername().get(), 0)

    fun closedOrdersCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_ORDERS_CLOSED, 0)

    fun openedOrdersCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_ORDERS_OPENED, 0)

    fun realAccountCreatedLaunch(): Preference<Int> = rxPreferencesStorage.getInt(KEY_REAL_ACCOUNT_CREATED_LAUNCH, 0)

    /**
     * Both version keys read as 0 until something writes them, so a fresh install reports 0 for
     * the current and the previous version.
     */
    fun currentLaunchedVersion(): Preference<Int> = rxPreferencesStorage.getInt(KEY_CURRENTLY_LAUNCHED_VERSION, 0)

    fun previousLaunchedVersion(): Preference<Int> = rxPreferencesStorage.getInt(KEY_PREVIOUS_LAUNCHED_VERSION, 0)

    /**
     * Stored as a Long, unlike the Int counters, and reads as 0 until a time is written.
     */
    fun latestCrashTime(): Preference<Long> = rxPreferencesStorage.getLong(KEY_CRASHES_LAST_DATE, 0)

    fun crashesCount(): Preference<Int> = rxPreferencesStorage.getInt(KEY_CRASHES_COUNT, 0)

    fun isPointShown(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_POINTS_SHOWN, false)

    fun isRegistered(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_REGISTERED, false)

    fun isFirstLoginLogged(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_FIRST_LOGIN_LOGGED, false)

    fun isFirstNotificationsConfigured(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_FIRST_NOTIFICATIONS_CONFIGURED, false)

    fun isRealAccountCreated(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_REAL_ACCOUNT_CREATED, false)

    fun isNodepositWasShown(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_NODEPOSIT_WAS_SHOWN, false)

    fun isReceivedBonus(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_RECEIVED_BONUS, false)

    fun isBonusLink(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_IS_BONUS_LINK, false)

    fun hasRealDeposit(): Preference<Boolean> = rxPreferencesStorage.getBoolean(KEY_HAS_REAL_DEPOSIT)

    fun newUserPromptCondition(): Preference<String> = rxPreferencesStorage.getString(KEY_NEW_USER_PROMPT_CONDITION, "")

    /**
     * This prefix has no trailing underscore, so the name is appended directly, e.g.
     * security_setup_shownalice; the next two methods build their keys the same way.
     */
    fun isSecuritySetupShown(): Preference<Boolean> =
            rxPreferencesStorage.getBoolean(KEY_SECURITY_SETUP_SHOWN + loggedUsername().get(), false)

    fun isAccountsBannerClosed(): Preference<Boolean> =
            rxPreferencesStorage.getBoolean(KEY_ACCOUNTS_BANNER_CLOSED + loggedUsername().get(), false)

    fun isAccountsFavouritesInfoShown(): Preference<Boolean> =
            rxPreferencesStorage.getBoolean(KEY_ACCOUNTS_FAVOURITES_INFO_SHOWN + loggedUsername().get(), false)

    /**
     * Unlike the three display flags above it, this counter uses a global key and is shared by
     * every user.
     */
    fun orderConfirmationShownTimes(): Preference<Int> =
            rxPreferencesStorage.getInt(KEY_ORDER_CONFIRMATION_SHOWN_TIMES, 0)
}
