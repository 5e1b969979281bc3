/*
 * Saves the FATCA address by passing the request body straight to the profile verification
 * repository; the base class runs this on the injected IO dispatcher and turns any thrown
 * exception into ResultObj.Error.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.verification.model.AddressVerificationBody
import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.domain.verification.repository.ProfileVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SaveFatcaAddressUseCase @Inject constructor(
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
    private val profileVerificationRepository: ProfileVerificationRepository
) : UseCaseWithCustomError<AddressVerificationBody, Address, AddressVerificationErrors>(
    dispatcher
) {
    /**
     * The repository's own ResultObj, success or typed error, is returned unchanged.
     */
    override suspend fun execute(parameters: AddressVerificationBody) =
        profileVerificationRepository.saveFatcaAddress(parameters)
}
