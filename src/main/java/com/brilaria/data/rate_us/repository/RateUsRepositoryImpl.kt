/*
 * Counts app launches and opened and closed orders in persisted preferences, keeping two separate
 * sets of counters: one for the in-app review prompt and one for the Trustpilot prompt. The launch
 * and order hooks only increment these counters. The shouldShow methods compare them with the
 * thresholds in the companion object, and the clear methods reset one set to zero. Asking whether
 * to show the Trustpilot prompt also changes state, because a true result records that the prompt
 * was shown.
 */
package com.brilaria.data.rate_us.repository

import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.preferences_store.ForexPreferencesStore

class RateUsRepositoryImpl(
    private val forexPreferencesStore: ForexPreferencesStore,
) : RateUsRepository {

    override suspend fun onAppLaunched() {
        // A zero launch count means either a first launch or a launch after clearTrustpilot. In
        // that case the shown flag is reset before the first increment, so the prompt can become
        // eligible again.
        if (forexPreferencesStore.getInt(key = KEY_APP_OPEN_COUNT_TRUSTPILOT, defaultValue = 0) == 0) {
            forexPreferencesStore.setFalse(key = KEY_TRUSTPILOT_REVIEW_SHOWN)
        }

        forexPreferencesStore.incrementCounter(key = KEY_APP_OPEN_COUNT_TRUSTPILOT)
        forexPreferencesStore.incrementCounter(key = KEY_APP_OPEN_COUNT_IN_APP_REVIEW)
    }

    override suspend fun onOrderOpened() {
        forexPreferencesStore.incrementCounter(key = KEY_ORDER_OPENED_COUNT_IN_APP_REVIEW)
        forexPreferencesStore.incrementCounter(key = KEY_ORDER_OPENED_COUNT_TRUSTPILOT)
    }

    override suspend fun onOrderClosed() {
        forexPreferencesStore.incrementCounter(key = KEY_ORDER_CLOSED_COUNT_IN_APP_REVIEW)
        forexPreferencesStore.incrementCounter(key = KEY_ORDER_CLOSED_COUNT_TRUSTPILOT)
    }

    override suspend fun shouldShowInAppReview(): Boolean {
        // All three counts must reach their minimum, and the first one that falls short returns
        // false. For example, 2 launches, 3 closed and 5 opened orders give true, while 2
        // launches, 3 closed and 4 opened give false.
        if (forexPreferencesStore.getInt(key = KEY_APP_OPEN_COUNT_IN_APP_REVIEW, defaultValue = 0) < MIN_APP_LAUNCH) {
            return false
        }

        if (forexPreferencesStore.getInt(key = KEY_ORDER_CLOSED_COUNT_IN_APP_REVIEW, defaultValue = 0) < MIN_ORDER_CLOSED) {
            return false
        }

        if (forexPreferencesStore.getInt(key = KEY_ORDER_OPENED_COUNT_IN_APP_REVIEW, defaultValue = 0) < MIN_ORDER_OPENED) {
            return false
        }

        return true
    }

    override suspend fun shouldShowTrustpilotReview(): Boolean {
        // After the prompt has been reported once, this keeps returning false until the flag is
        // cleared by clearTrustpilot or by a launch whose counter reads zero.
        if (forexPreferencesStore.getBoolean(key = KEY_TRUSTPILOT_REVIEW_SHOWN, defaultValue = false)) {
            return false
        }

        if (forexPreferencesStore.getInt(key = KEY_APP_OPEN_COUNT_TRUSTPILOT, defaultValue = 0) < MIN_TRUSTPILOT_APP_LAUNCH) {
            return false
        }

        if (forexPreferencesStore.getInt(key = KEY_ORDER_OPENED_COUNT_TRUSTPILOT, defaultValue = 0) < MIN_TRUSTPILOT_ORDER_OPENED) {
            return false
        }

        // The flag is set before true is returned, so only the first call that passes the
        // thresholds returns true.
        forexPreferencesStore.setTrue(key = KEY_TRUSTPILOT_REVIEW_SHOWN)

        return true
    }

    /**
     * This resets only the in-app review counters and leaves the Trustpilot counters and flag
     * unchanged.
     */
    override suspend fun clearInAppReview() {
        forexPreferencesStore.set(key = KEY_APP_OPEN_COUNT_IN_APP_REVIEW, value = 0)
        forexPreferencesStore.set(key = KEY_ORDER_OPENED_COUNT_IN_APP_REVIEW, value = 0)
        forexPreferencesStore.set(key = KEY_ORDER_CLOSED_COUNT_IN_APP_REVIEW, value = 0)
    }

    override suspend fun clearTrustpilot() {
        forexPreferencesStore.set(key = KEY_APP_OPEN_COUNT_TRUSTPILOT, value = 0)
        forexPreferencesStore.set(key = KEY_ORDER_OPENED_COUNT_TRUSTPILOT, value = 0)
        forexPreferencesStore.set(key = KEY_ORDER_CLOSED_COUNT_TRUSTPILOT, value = 0)
        forexPreferencesStore.setFalse(key = KEY_TRUSTPILOT_REVIEW_SHOWN)
    }

    companion object {
        /**
         * Each count is compared with <, so a count equal to its minimum passes. For example, 2
         * launches meets MIN_APP_LAUNCH.
         */
        private const val MIN_APP_LAUNCH = 2
        private const val MIN_ORDER_OPENED = 5
        private const val MIN_ORDER_CLOSED = 3
        private const val KEY_APP_OPEN_COUNT_IN_APP_REVIEW = "KEY_APP_OPEN_COUNT_IN_APP_REVIEW"
        private const val KEY_ORDER_OPENED_COUNT_IN_APP_REVIEW = "KEY_ORDER_OPENED_COUNT_IN_APP_REVIEW"
        private const val KEY_ORDER_CLOSED_COUNT_IN_APP_REVIEW = "KEY_ORDER_CLOSED_COUNT_IN_APP_REVIEW"

        private const val MIN_TRUSTPILOT_APP_LAUNCH = 2
        private const val MIN_TRUSTPILOT_ORDER_OPENED = 2
        private const val KEY_APP_OPEN_COUNT_TRUSTPILOT = "KEY_APP_OPEN_COUNT_TRUSTPILOT"
        private const val KEY_ORDER_OPENED_COUNT_TRUSTPILOT = "KEY_ORDER_OPENED_COUNT_TRUSTPILOT"
        private const val KEY_ORDER_CLOSED_COUNT_TRUSTPILOT = "KEY_ORDER_CLOSED_COUNT_TRUSTPILOT"
        private const val KEY_TRUSTPILOT_REVIEW_SHOWN = "KEY_TRUSTPILOT_REVIEW_SHOWN"
    }
}
