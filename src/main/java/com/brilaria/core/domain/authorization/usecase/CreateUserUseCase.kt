/*
 * Registers a new user. The caller's form data is combined with referrer channels from
 * DeepLinkingService and the AppsFlyer UID, then sent to CredentialsService.createUser. The
 * resulting UserInfo is returned, and the stored affid with its timestamp is removed only after
 * that call succeeds.
 */
package com.brilaria.core.domain.authorization.usecase

import com.brilaria.analytics.analytics.appsflyer.AppsFlyerEventLogger
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.authorization.service.CredentialsService
import com.brilaria.core.domain.user.model.UserInfo
import com.brilaria.deeplinking.DeepLinkingService

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class CreateUserUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val credentialsService: CredentialsService,
    private val deepLinkingService: DeepLinkingService,
    private val appsFlyerEventLogger: AppsFlyerEventLogger
) : UseCase<UserDataParameters, UserInfo>(dispatcher) {

    override suspend fun execute(parameters: UserDataParameters): UserInfo {
        val userInfo = credentialsService.createUser(
            firstName = parameters.firstName,
            lastName = parameters.lastName,
            email = parameters.email,
            countryId = parameters.countryId,
            phone = parameters.phone,
            password = parameters.password,
            affid = parameters.affid,
            code = parameters.verificationCode,
            refererFirst = deepLinkingService.getChannelFirst(),
            refererLast = deepLinkingService.getChannelLast(),
            isEmailReg = parameters.isEmailReg,
            jurisdiction = parameters.jurisdiction,
            appsflyerId = appsFlyerEventLogger.appsFlyerUID

        ).await()
        // Reached only when createUser succeeds. If await throws, this removal is skipped and the
        // affid stays stored.
        deepLinkingService.removeAffidWithTimestamp()

        return userInfo
    }
}
