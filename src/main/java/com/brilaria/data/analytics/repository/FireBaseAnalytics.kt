/*
 * Reports analytics to Firebase. A session listener started in the constructor copies the user's
 * profile flags and the current theme into Firebase user properties, and event() forwards named
 * events with string attributes. The listener reacts only to sessions that are active and not
 * renewed, so properties are set once per login rather than on every renewal. The Firebase user id
 * is set only while the statistics repository says the first login has not been logged. That flag
 * is then set, so later logins skip it.
 */
package com.brilaria.data.analytics.repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brilaria.core.domain.discovery.Analytics
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.theme.ThemeManager
import timber.log.Timber

class FireBaseAnalytics(
    context: Context,
    sessionRepository: SessionRepository,
    instrumentsRepository: InstrumentsRepository,
    private val statistics: StatisticsRepository,
    private val themeManager: ThemeManager
) : Analytics {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Subscribed once at construction for the object's lifetime. An error from the session stream
     * ends the subscription after being logged, so later sessions are not reported.
     */
    init {
        sessionRepository.observeSession()
            .subscribe(
                {
                    val (status, session) = it
                    if (status is SessionStatus.Active && !status.isRenewed) {
                        if (session != null) {
                            val user = session.user

                            // set user properties
                            user.country?.apply {
                                firebaseAnalytics.setUserProperty(
                                    "country_name",
                                    name
                                )
                            }
                            firebaseAnalytics.setUserProperty(
                                "email_verified",
                                user.emailVerified.toString()
                            )
                            firebaseAnalytics.setUserProperty("id", user.id.toString())
                            firebaseAnalytics.setUserProperty(
                                "is_verified", user.isVerified.toString()
                            )
                            firebaseAnalytics.setUserProperty("lang", user.lang)
                            firebaseAnalytics.setUserProperty(
                                "phone_number_verified", user.phoneNumberVerified.toString()
                            )
                            // The theme is read from ThemeManager at login time, so a later theme
                            // change is not picked up here until the next fresh session.
                            firebaseAnalytics.setUserProperty(
                                "app_theme", themeManager.currentThemeAsString()
                            )
                            firebaseAnalytics.setUserProperty(
                                "has_deposits",
                                user.hasDeposits.toString()
                            )
                            firebaseAnalytics.setUserProperty(
                                "has_demo_account",
                                user.hasDemoAccount.toString()
                            )
                            firebaseAnalytics.setUserProperty(
                                "has_trading_account",
                                user.hasTradingAccount.toString()
                            )
                            firebaseAnalytics.setUserProperty(
                                "has_leader_account",
                                user.hasLeaderAccount.toString()
                            )
                            firebaseAnalytics.setUserProperty(
                                "has_follower_account",
                                user.hasFollowerAccount.toString()
                            )

                            // Checked before and set after setUserId, so the id is sent only while
                            // this flag reports that the first login has not been logged; if the
                            // flag reads false again, the id is sent again.
                            if (!statistics.getIsFirstLoginLogged()) {
                                firebaseAnalytics.setUserId(user.id.toString())
                                statistics.setIsFirstLoginLogged(true)
                            }
                        } else {
                            Timber.e("Failed to log firebase analytics. Session is null!")
                        }
                    }
                },
                {
                    Timber.e(it, "Failed to log firebase analytics.")
                }
            )
    }

    /**
     * Each attribute becomes a string entry in the bundle; for example, a map of "screen" to
     * "home" is logged as the event with screen=home.
     */
    override fun event(event: String, attributes: Map<String, String>) {
        val bundle = Bundle()
        attributes?.forEach {
            bundle.putString(it.key, it.value)
        }

        firebaseAnalytics.logEvent(event, bundle)
    }
}
