/*
 * Fetches the user's FATCA address in two sequential steps: it reads the trader room token from
 * the session, then asks the user repository for the address using that token and the current
 * locale.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.user.model.UserAddress
import com.brilaria.core.domain.user.repository.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class FetchFatcaAddressUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @LocaleQualifier private val locale: () -> String,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
) : UseCase<Unit, UserAddress>(dispatcher) {

    override suspend fun execute(parameters: Unit): UserAddress {
        // If the token lookup fails, await throws here and no address request is made.
        val token = sessionRepository.getTraderRoomToken().await().token
        return userRepository.fetchFatcaAddress(locale(), token).await()
    }
}
