/*
 * Keeps usage counters, one-shot flags and a few stored values, and also serves two read-only data
 * sources. Most getters and setters look up the matching typed entry on `StatisticsStorage` on
 * every call and read or write it directly. The `record*` methods build on those getters and
 * setters with read-then-write steps that bump counters or stamp values. Opened-accounts chart
 * data is parsed from a remote-config JSON string into two parallel lists, and forex statistics
 * come from a suspend network call mapped to a domain model. The accounts-banner flag can also be
 * observed as a coroutine `Flow`.
 */
package com.brilaria.data.statistics.repository

import android.content.Context
import com.brilaria.core.domain.profile.about_us.model.AboutUsChartData
import com.brilaria.core.domain.profile.about_us.model.AboutUsStatistics
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.util.Versions
import com.brilaria.data.storage.statistics.StatisticsStorage
import com.brilaria.data.storage.toFlowable
import com.brilaria.data.utils.extension.toModel
import com.brilaria.remote_config.FireBaseRemoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import org.json.JSONObject

class StatisticsRepositoryImpl(
    private val forexClient: ForexNetworkClient,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val statisticsStorage: StatisticsStorage,
    @ApplicationContext private val context: Context,
) : StatisticsRepository {

    /**
     * Suspends on the network client and converts its response with the `toModel` extension, so
     * any failure from the call reaches the caller.
     */
    override suspend fun getForexStatisticsData(): AboutUsStatistics =
        forexClient.getForexStatisticsData().toModel()

    /**
     * Turns a flat JSON object of string values into two index-aligned lists. For example,
     * {"a":"12.5","b":"30"} gives `valueList` [12.5, 30.0] and `keyList` [a, b]. An empty object
     * yields two empty lists, and text that is not valid JSON makes the `JSONObject` constructor
     * throw.
     */
    override fun getUserCountChartData(): AboutUsChartData {
        val openedAccountsChartJson = JSONObject(fireBaseRemoteConfig.getOpenedAccountsChartData())

        val baseValues = mutableListOf<Double>()
        val timestamps = mutableListOf<String>()

        // Each key and its value are appended in the same pass, so position i in both lists always
        // refers to the same entry, in the key order the iterator returns.
        for (key in openedAccountsChartJson.keys()) {
            val value = openedAccountsChartJson[key] as String

            baseValues.add(value.toDouble())
            timestamps.add(key)
        }

        return AboutUsChartData(
            valueList = baseValues,
            keyList = timestamps
        )
    }

    /**
     * Like the other plain accessors below, this one asks storage for the entry on each call and
     * reads or writes it without any caching in this class.
     */
    override fun getApplicationLaunchCount(): Int = statisticsStorage.applicationLaunchCount().get()

    override fun setApplicationLaunchCount(count: Int) {
        statisticsStorage.applicationLaunchCount().set(count)
    }

    override fun getLoginCount(): Int = statisticsStorage.loginCount().get()

    override fun setLoginCount(count: Int) {
        statisticsStorage.loginCount().set(count)
    }

    override fun getLoggedUsername(): String = statisticsStorage.loggedUsername().get()

    override fun setLoggedUsername(value: String) {
        statisticsStorage.loggedUsername().set(value)
    }

    override fun getSuccessTradesCount(): Int = statisticsStorage.successTradesCount().get()

    override fun setSuccessTradesCount(tradesCount: Int) {
        statisticsStorage.successTradesCount().set(tradesCount)
    }

    override fun getClosedOrdersCount(): Int = statisticsStorage.closedOrdersCount().get()

    override fun setClosedOrdersCount(ordersCount: Int) {
        statisticsStorage.closedOrdersCount().set(ordersCount)
    }

    override fun getOpenedOrdersCount(): Int = statisticsStorage.openedOrdersCount().get()

    override fun setOpenedOrdersCount(ordersCount: Int) {
        statisticsStorage.openedOrdersCount().set(ordersCount)
    }

    override fun getRealAccountCreatedLaunch(): Int =
        statisticsStorage.realAccountCreatedLaunch().get()

    override fun setRealAccountCreatedLaunch(launch: Int) {
        statisticsStorage.realAccountCreatedLaunch().set(launch)
    }

    override fun getCurrentLaunchedVersion(): Int = statisticsStorage.currentLaunchedVersion().get()

    override fun setCurrentLaunchedVersion(version: Int) {
        statisticsStorage.currentLaunchedVersion().set(version)
    }

    override fun getPreviousLaunchedVersion(): Int =
        statisticsStorage.previousLaunchedVersion().get()

    override fun setPreviousLaunchedVersion(version: Int) {
        statisticsStorage.previousLaunchedVersion().set(version)
    }

    override fun getLatestCrashTime(): Long = statisticsStorage.latestCrashTime().get()

    override fun setLatestCrashTime(crashTime: Long) {
        statisticsStorage.latestCrashTime().set(crashTime)
    }

    override fun getIsPointShown(): Boolean = statisticsStorage.isPointShown().get()

    override fun setIsPointShown(isShown: Boolean) {
        statisticsStorage.isPointShown().set(isShown)
    }

    override fun getIsRegistered(): Boolean = statisticsStorage.isRegistered().get()

    override fun setIsRegistered(isRegistered: Boolean) {
        statisticsStorage.isRegistered().set(isRegistered)
    }

    override fun getIsFirstLoginLogged(): Boolean = statisticsStorage.isFirstLoginLogged().get()

    override fun setIsFirstLoginLogged(isFirstLoginLogged: Boolean) {
        statisticsStorage.isFirstLoginLogged().set(isFirstLoginLogged)
    }

    override fun getIsFirstNotificationsConfigured(): Boolean =
        statisticsStorage.isFirstNotificationsConfigured().get()

    override fun setIsFirstNotificationsConfigured(isConfigured: Boolean) {
        statisticsStorage.isFirstNotificationsConfigured().set(isConfigured)
    }

    override fun getIsRealAccountCreated(): Boolean = statisticsStorage.isRealAccountCreated().get()

    override fun setIsRealAccountCreated(isCreated: Boolean) {
        statisticsStorage.isRealAccountCreated().set(isCreated)
    }

    override fun getIsNodepositWasShown(): Boolean = statisticsStorage.isNodepositWasShown().get()

    override fun setIsNodepositWasShown(isNodepositWasShown: Boolean) {
        statisticsStorage.isNodepositWasShown().set(isNodepositWasShown)
    }

    override fun getIsReceivedBonus(): Boolean = statisticsStorage.isReceivedBonus().get()

    override fun setIsReceivedBonus(isReceivedBonus: Boolean) {
        statisticsStorage.isReceivedBonus().set(isReceivedBonus)
    }

    override fun getIsBonusLink(): Boolean = statisticsStorage.isBonusLink().get()

    override fun setIsBonusLink(isBonusLink: Boolean) {
        statisticsStorage.isBonusLink().set(isBonusLink)
    }

    override fun getHasRealDeposit(): Boolean = statisticsStorage.hasRealDeposit().get()

    override fun setHasRealDeposit(hasRealDeposit: Boolean) {
        statisticsStorage.hasRealDeposit().set(hasRealDeposit)
    }

    override fun getNewUserPromptCondition(): String = statisticsStorage.newUserPromptCondition().get()

    override fun setNewUserPromptCondition(value: String) {
        statisticsStorage.newUserPromptCondition().set(value)
    }

    override fun getCrashesCount(): Int = statisticsStorage.crashesCount().get()

    override fun setCrashesCount(count: Int) {
        statisticsStorage.crashesCount().set(count)
    }

    /**
     * Called once per launch. For example, with count 3 and current version 5 when the release
     * version is 6, it leaves count 4, previous 5 and current 6.
     */
    override fun recordApplicationLaunch() {
        setApplicationLaunchCount(getApplicationLaunchCount() + 1)

        // This must run before the current version is overwritten, or previous would end up equal
        // to the new version.
        setPreviousLaunchedVersion(getCurrentLaunchedVersion())

        setCurrentLaunchedVersion(Versions.getReleaseVersion(context = context))
    }

    /**
     * Stores the launch counter as it stands, without incrementing it, so after the third recorded
     * launch the value saved is 3.
     */
    override fun recordRealAccountCreated() {
        val applicationLaunchCount = getApplicationLaunchCount()

        setRealAccountCreatedLaunch(applicationLaunchCount)
    }

    /**
     * Increments the crash counter and stamps the time as epoch milliseconds from
     * `System.currentTimeMillis`.
     */
    override fun recordCrash() {
        setCrashesCount(getCrashesCount() + 1)

        setLatestCrashTime(System.currentTimeMillis())
    }

    /**
     * This method and the two below each read the stored count and write back that count plus one.
     */
    override fun recordTradeSuccess() {
        val successTradesCount = getSuccessTradesCount()

        setSuccessTradesCount(successTradesCount + 1)
    }

    override fun recordOrderClose() {
        setClosedOrdersCount(getClosedOrdersCount() + 1)
    }

    override fun recordOrderOpened() {
        setOpenedOrdersCount(getOpenedOrdersCount() + 1)
    }

    override fun recordRegistration() {
        setIsRegistered(true)
    }

    /**
     * Overwrites the stored username and increments a single login counter no matter which name is
     * passed, so logins by different users all add to the same count.
     */
    override fun recordLoginCount(username: String) {
        setLoggedUsername(username)

        setLoginCount(getLoginCount() + 1)
    }

    override fun getIsSecuritySetupShown(): Boolean = statisticsStorage.isSecuritySetupShown().get()

    override fun setIsSecuritySetupShown(isShown: Boolean) {
        statisticsStorage.isSecuritySetupShown().set(isShown)
    }

    /**
     * Same effect as `setIsSecuritySetupShown`, reached through a second interface method.
     */
    override fun securitySetupShown(isShown: Boolean) {
        setIsSecuritySetupShown(isShown)
    }

    override fun getIsAccountsBannerClosed(): Boolean = statisticsStorage.isAccountsBannerClosed().get()

    override fun setIsAccountsBannerClosed(isClosed: Boolean) {
        statisticsStorage.isAccountsBannerClosed().set(isClosed)
    }

    /**
     * Delegates to `setIsAccountsBannerClosed`, so the flag returned by the getter and by the flow
     * below is the one written here.
     */
    override fun closeAccountsBanner(close: Boolean) {
        setIsAccountsBannerClosed(close)
    }

    override fun getIsAccountsFavouritesInfoShown(): Boolean = statisticsStorage.isAccountsFavouritesInfoShown().get()

    override fun setIsAccountsFavouritesInfoShown(isShown: Boolean) {
        statisticsStorage.isAccountsFavouritesInfoShown().set(isShown)
    }

    /**
     * Delegates to `setIsAccountsFavouritesInfoShown` with the value unchanged.
     */
    override fun setAccountsFavouritesInfoShown(shown: Boolean) {
        setIsAccountsFavouritesInfoShown(shown)
    }

    /**
     * Converts the storage entry to a reactive `Flowable` and bridges it to a coroutine `Flow`, so
     * what collectors receive and when depends on that `Flowable`.
     */
    override fun isAccountsBannerClosedFlow(): Flow<Boolean> =
        statisticsStorage.isAccountsBannerClosed().toFlowable().asFlow()

    /**
     * No `record*` helper exists for this count, so callers read it, change it and write it back
     * with the setter themselves.
     */
    override fun getOrderConfirmationShownTimes(): Int = statisticsStorage.orderConfirmationShownTimes().get()

    override fun setOrderConfirmationShownTimes(times: Int) {
        statisticsStorage.orderConfirmationShownTimes().set(times)
    }
}
