/*
 * Logs the user in again with the credentials stored in AuthRepository. It builds a username from
 * the stored auth method, awaits the session service's Rx login call with the current locale,
 * reports the login to AppsFlyer and to authorization analytics, and then links the FCM
 * registration token. These steps run in that order, so if the awaited login throws, no analytics
 * are sent and the token is not linked.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.authorization.events.LoginEvent
import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.service.SessionService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ReloginUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService,
    private val authRepository: AuthRepository,
    private val appsFlyerEventLogger: AppsFlyerEventLogger,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    private val notificationsRepository: NotificationsRepository,
    @LocaleQualifier private val locale: () -> String,
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        val authData = authRepository.authData
        // A stored method of -1 is mapped to 0, so it is handled as phone login both for the
        // username and for the analytics login method.
        val authMethod = when (authData.method) {
            -1 -> 0
            else -> authData.method
        }
        // Method 1 sends the email, with null turned into an empty string; any other method joins
        // countryCode and phone, so "7" and "123" give "7123".
        val username: String = when (authMethod) {
            1 -> authData.email.orEmpty()
            else -> authData.countryCode + authData.phone
        }
        // A missing password is sent as an empty string rather than null.
        val password: String = authData.password.orEmpty()

        val loginResponse: Session? = sessionService
            .login(locale(), username, password)
            .await()
        logEvents(loginResponse, authMethod)

        // This is reached only after the login call has returned without throwing.
        notificationsRepository.linkFcmRegistrationToken()
    }

    /**
     * A null session or user gives AppsFlyer an empty user id; methods other than 0 and 1 report a
     * null login method, while the global login event fires in every case.
     */
    private fun logEvents(session: Session?, authMethod: Int) {
        val userId = session?.user?.id?.toString()
        appsFlyerEventLogger.login(userId.orEmpty())

        val loginMethod = when (authMethod) {
            0 -> LoginEvent.LoginMethod.PHONE
            1 -> LoginEvent.LoginMethod.EMAIL
            else -> null
        }
        authorizationAnalyticsInteractor.onUserLoggedIn(loginMethod)
        authorizationAnalyticsInteractor.onUserGlobalLoggedIn()
    }

}
