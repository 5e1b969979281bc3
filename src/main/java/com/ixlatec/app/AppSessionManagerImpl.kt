/*
 * Decides, for activities marked SessionDependable, whether the trader room session must be ended
 * or renewed, or the marketplace session renewed or checked. It measures the time since each
 * session's last request, as reported by SessionService. At most one action runs per call. Ending
 * a session logs out and then restarts the application.
 */
package com.ixlatec.app

import android.app.Activity
import com.ixlatec.app.utils.restartApplication
import com.brilaria.common.AppSessionManager
import com.brilaria.common.SessionDependable
import com.brilaria.core.domain.session.service.SessionService
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AppSessionManagerImpl(
    private val sessionService: SessionService
) : AppSessionManager {

    /**
     * Thresholds in milliseconds: 24 h, 23 h, 300 s (5 min) and 10 min.
     */
    private val APP_TRADERROOM_LOGOUT_TIMEOUT = TimeUnit.HOURS.toMillis(24)
    private val APP_TRADERROOM_RENEW_TIMEOUT = TimeUnit.HOURS.toMillis(23)
    private val API_CHECK_SESSION_TIMEOUT = TimeUnit.SECONDS.toMillis(300)
    private val APP_LOGOUT_BACKGROUND_TIMEOUT = TimeUnit.MINUTES.toMillis(10)
    /**
     * Sentinel that SessionService reports when no request has been made; each predicate rejects
     * it.
     */
    private val INVALID_REQUEST_TIME = -1L

    override fun checkSession(activity: Activity) {
        if (activity is SessionDependable) {
            val marketPlaceSessionTimeout =
                elapsedSince(sessionService.lastMarketplaceRequestTime)
            val traderRoomSessionTimeout =
                elapsedSince(sessionService.lastTraderroomRequestTime)
            // Order matters: the 24 h logout must be tested before the 23 h renew, and the 10 min
            // renew before the 5 min check, or the larger threshold could never win. Trader room
            // actions also suppress any marketplace action in the same call. Example: trader room
            // at 23.5 h is not over 24 h but is over 23 h, so it is renewed; marketplace at 7 min
            // is checked only if the trader room needed nothing.
            when {
                isTraderRoomTimeOut(traderRoomSessionTimeout) -> {
                    finishSession(activity)
                    Timber.i("AppStateManager TraderRoom time out")
                }
                isTraderRoomRenew(traderRoomSessionTimeout) -> {
                    sessionService.renewTraderRoomSession()
                    Timber.i("AppStateManager TraderRoom renew")
                }
                isMarketPlaceRenew(marketPlaceSessionTimeout) -> {
                    sessionService.renewMarketPlaceSession()
                    Timber.i("AppStateManager MarketPlace renew")
                }
                isMarketPlaceCheck(marketPlaceSessionTimeout) -> {
                    sessionService.checkMarketPlaceSession()
                    Timber.i("AppStateManager MarketPlace check session")
                }
                else -> Timber.i("AppStateManager TraderRoom and MarketPlace session is valid")
            }
        }
    }

    /**
     * The restart runs once the logout completes, on whatever thread the logout completes on.
     */
    override fun finishSession(activity: Activity) {
        // The logout result is subscribed without an error consumer.
        sessionService.logout(false)
            .subscribe {
                Timber.i("AppStateManager Finishing previous session")
                activity.restartApplication()
            }
    }

    // The invalid marker, left by no request yet, is passed on as it is.
    private fun elapsedSince(requestTime: Long): Long =
        if (requestTime == INVALID_REQUEST_TIME) requestTime else System.currentTimeMillis() - requestTime

    /**
     * A negative or short elapsed time fails the threshold test, so only stale sessions qualify.
     */
    private fun isTraderRoomTimeOut(timeout: Long): Boolean {
        return timeout != INVALID_REQUEST_TIME && timeout > APP_TRADERROOM_LOGOUT_TIMEOUT
    }

    private fun isTraderRoomRenew(timeout: Long): Boolean {
        return timeout != INVALID_REQUEST_TIME && timeout > APP_TRADERROOM_RENEW_TIMEOUT
    }

    private fun isMarketPlaceCheck(timeout: Long): Boolean {
        return timeout != INVALID_REQUEST_TIME && timeout > API_CHECK_SESSION_TIMEOUT
    }

    private fun isMarketPlaceRenew(timeout: Long): Boolean {
        return timeout != INVALID_REQUEST_TIME && timeout > APP_LOGOUT_BACKGROUND_TIMEOUT
    }

}
