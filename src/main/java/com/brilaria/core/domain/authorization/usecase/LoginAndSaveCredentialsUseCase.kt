/*
 * Logs a user in, then records analytics, stores the credentials and updates notification
 * settings. execute suspends on the session service's login and passes the returned session to
 * logEvents. It then saves an AuthData built from the parameters and links the FCM registration
 * token. Each step runs in turn, so a failed login throws before any analytics, saving or
 * notification work.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.analytics.analytics.interactors.authorization.AuthorizationAnalyticsInteractor
import com.brilaria.analytics.analytics.interactors.authorization.events.LoginEvent
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.notifications.repository.NotificationsRepository
import com.brilaria.core.domain.session.model.Session
import com.brilaria.core.domain.session.service.SessionService
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class LoginAndSaveCredentialsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val sessionService: SessionService,
    private val authRepository: AuthRepository,
    private val appsFlyerEventLogger: AppsFlyerEventLogger,
    private val authorizationAnalyticsInteractor: AuthorizationAnalyticsInteractor,
    private val notificationsRepository: NotificationsRepository,
) : UseCase<LoginAndSaveParameters, Unit>(dispatcher) {

    override suspend fun execute(parameters: LoginAndSaveParameters) {
        val session = sessionService.login(parameters.locale, parameters.username, parameters.password)
            .await()
        logEvents(session, parameters.method, parameters.isRegistration)
        // Credentials are saved only after login succeeds, and they include the password and
        // fingerprint choice from the parameters.
        authRepository.saveCredentials(
            AuthData(
                parameters.method,
                parameters.countryCode,
                parameters.phone,
                parameters.email,
                parameters.password,
                parameters.useFingerprint,
                parameters.countryIso,
            )
        )
        notificationsRepository.linkFcmRegistrationToken()
        // Sends only the language part of the JVM default locale, such as "en" for en_US, not the
        // locale passed to login.
        notificationsRepository.updateLocale(Locale.getDefault().language)
    }

    // Method codes: 0 is phone, 1 is email, anything else is reported without a method.
    private fun logEvents(session: Session?, loginMethodOrdinal: Int, isRegistration: Boolean) {
        if (isRegistration) {
            // Registration is reported before the login events, passing true only when the method
            // code is 1.
            authorizationAnalyticsInteractor.onRegistrationCompleted(loginMethodOrdinal == 1)
        }
        // A null session, user or id is logged with an empty string as the user id.
        appsFlyerEventLogger.login(session?.user?.id?.toString() ?: "")
        val loginMethod = when (loginMethodOrdinal) {
            0 -> LoginEvent.LoginMethod.PHONE
            1 -> LoginEvent.LoginMethod.EMAIL
            else -> null
        }
        authorizationAnalyticsInteractor.onUserLoggedIn(loginMethod)
        authorizationAnalyticsInteractor.onUserGlobalLoggedIn()
    }
}
