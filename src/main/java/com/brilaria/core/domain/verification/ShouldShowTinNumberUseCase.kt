/*
 * Asks the profile verification repository whether the TIN number field should be shown; it takes
 * no input, hence the Unit parameter, and answers with a Boolean.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ShouldShowTinNumberUseCase @Inject constructor(
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
    private val verificationRepository: ProfileVerificationRepository
) : UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit) = verificationRepository.shouldShowTinNumber()
}
