/*
 * Builds a live view of the user's profile details by merging the proof-of-address status, the
 * proof-of-ID status and the current user into one UserProfileInfo. The three flows are joined
 * with combine, so each new value from any of them rebuilds the whole object. The initials helper
 * derives a short label from the user's name.
 */
package com.brilaria.core.domain.profile.profile_details.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.profile.profile_details.model.Address
import com.brilaria.core.domain.profile.profile_details.model.Email
import com.brilaria.core.domain.profile.profile_details.model.Phone
import com.brilaria.core.domain.profile.profile_details.model.UserProfileInfo
import com.brilaria.core.domain.verification.ObserveProofStatusUseCase
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.domain.verification.transform.UserAddressFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject

/**
 * Nothing is emitted until both proof flows and a non-null user have each produced a value.
 */
class ObserveProfileDetailsProofStatusesUseCase @Inject constructor(
    private val observeProofStatusUseCase: ObserveProofStatusUseCase,
    private val observeUserUseCase: ObserveUserUseCase,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<UserProfileInfo>(dispatcher) {

    operator fun invoke() = execute {
        // Missing name, email and phone become empty strings, so the built model never holds nulls
        // for them.
        combine(
            observeProofStatusUseCase(ProofDocument.PROOF_OF_ADDRESS),
            observeProofStatusUseCase(ProofDocument.PROOF_OF_ID),
            observeUserUseCase().filterNotNull()
        ) { proofOfAddress, proofOfId, user ->
            UserProfileInfo(
                user.name.orEmpty(),
                getUserInitials(user.name.orEmpty()),
                user.isVerified,
                Address(UserAddressFormatter.address(user), proofOfAddress),
                Email(user.email.orEmpty(), VerificationStatusWrapper.from(user.emailVerified)),
                Phone(user.phone.orEmpty(), VerificationStatusWrapper.from(user.phoneNumberVerified)),
                user.id,
                proofOfId,
                user.country
            )
        }
    }

    /**
     * Splits on single spaces and keeps each part's first character, so "Ada  Lovelace" gives
     * "Ada", "", "Lovelace"; the empty part has no first character and is skipped, giving "AL"; an
     * empty name gives "".
     */
    private fun getUserInitials(username: String): String {
        return username.split(" ").mapNotNull { it.firstOrNull() }.joinToString("")
    }
}
