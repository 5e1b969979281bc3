/*
 * Stores usage statistics and one-time UI flags. Counters cover launches, orders, trades, crashes
 * and logins, and booleans cover registration, deposits, bonuses and prompts already shown. Most
 * values have a plain getter and setter pair, with record methods beside them for events such as a
 * launch or a crash. The accounts banner flag can also be observed as a Flow. The about-us
 * statistics come from a suspending call, while the chart data is read synchronously.
 */
package com.brilaria.core.domain.statistics.repository

import com.brilaria.core.domain.profile.about_us.model.AboutUsChartData
import com.brilaria.core.domain.profile.about_us.model.AboutUsStatistics

import kotlinx.coroutines.flow.Flow

interface StatisticsRepository {
    fun getIsRealAccountCreated(): Boolean
    fun setIsRealAccountCreated(value: Boolean)
    fun getRealAccountCreatedLaunch(): Int
    fun setRealAccountCreatedLaunch(value: Int)
    fun getCurrentLaunchedVersion(): Int
    fun setCurrentLaunchedVersion(value: Int)
    fun getPreviousLaunchedVersion(): Int
    fun setPreviousLaunchedVersion(value: Int)
    fun getOpenedOrdersCount(): Int
    fun setOpenedOrdersCount(value: Int)
    fun getClosedOrdersCount(): Int
    fun setClosedOrdersCount(value: Int)
    fun getSuccessTradesCount(): Int
    fun setSuccessTradesCount(value: Int)
    fun getCrashesCount(): Int
    fun setCrashesCount(value: Int)
    fun getLatestCrashTime(): Long
    fun setLatestCrashTime(value: Long)
    fun getIsRegistered(): Boolean
    fun setIsRegistered(value: Boolean)
    fun getHasRealDeposit(): Boolean
    fun setHasRealDeposit(value: Boolean)
    fun getIsBonusLink(): Boolean
    fun setIsBonusLink(value: Boolean)
    fun getIsReceivedBonus(): Boolean
    fun setIsReceivedBonus(value: Boolean)
    /**
     * The setter takes a non-null String, yet the getter may return null.
     */
    fun setNewUserPromptCondition(value: String)
    fun getNewUserPromptCondition(): String?
    fun getIsNodepositWasShown(): Boolean
    fun getIsPointShown(): Boolean
    fun setIsNodepositWasShown(value: Boolean)
    fun setIsPointShown(value: Boolean)
    /**
     * This is the only record method that takes an argument, the username.
     */
    fun recordLoginCount(username: String)
    fun getLoggedUsername(): String?
    fun setLoggedUsername(value: String)
    fun getLoginCount(): Int
    fun setLoginCount(value: Int)
    /**
     * Flow form of the banner flag, for callers that react to changes instead of reading
     * getIsAccountsBannerClosed once.
     */
    fun isAccountsBannerClosedFlow(): Flow<Boolean>
    fun getIsAccountsBannerClosed(): Boolean
    fun setIsAccountsBannerClosed(value: Boolean)
    /**
     * Boolean-taking action beside setIsAccountsBannerClosed. The same pairing recurs for the
     * favourites info and security setup flags.
     */
    fun closeAccountsBanner(close: Boolean)
    fun getIsAccountsFavouritesInfoShown(): Boolean
    fun setIsAccountsFavouritesInfoShown(value: Boolean)
    fun setAccountsFavouritesInfoShown(shown: Boolean)
    fun recordRegistration()
    fun recordRealAccountCreated()
    fun recordApplicationLaunch()
    fun recordOrderOpened()
    fun recordOrderClose()
    fun recordTradeSuccess()
    fun recordCrash()
    fun getApplicationLaunchCount(): Int
    fun setApplicationLaunchCount(value: Int)
    fun getIsFirstNotificationsConfigured(): Boolean
    fun setIsFirstNotificationsConfigured(value: Boolean)
    fun getIsSecuritySetupShown(): Boolean
    fun setIsSecuritySetupShown(value: Boolean)
    fun securitySetupShown(isShown: Boolean)
    fun getOrderConfirmationShownTimes(): Int
    fun setOrderConfirmationShownTimes(value: Int)
    suspend fun getForexStatisticsData(): AboutUsStatistics
    fun getIsFirstLoginLogged(): Boolean
    fun setIsFirstLoginLogged(value: Boolean)
    fun getUserCountChartData(): AboutUsChartData
}
