/*
 * Spreads each combined Status across the view model's state. It stores the user and both proof
 * statuses, records the first successful fetch, derives whether verification is pending, and
 * builds the address data along with the email, phone and address rows. Every emission rewrites
 * these fields from the latest Status. initialFetchingDone is the exception: it is only ever set
 * to true here.
 */
package com.brilaria.feature.profile.verification_status.status

import com.brilaria.core.domain.utils.result.DelayedResult
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.transform.UserAddressFormatter
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.verification_status.status.model.AddressData
import kotlinx.coroutines.flow.FlowCollector

class StatusesCollector(
    private val viewModel: VerificationStatusViewModel
) : FlowCollector<VerificationStatusViewModel.Status> {

    override suspend fun emit(value: VerificationStatusViewModel.Status) {
        val (addressProof, personalId, user, fetchingResult) = value

        viewModel.user.value = user
        viewModel.addressProofStatus.notNullValue = addressProof
        viewModel.personalIdStatus.notNullValue = personalId
        // The flag changes only from false to true, on the first Status whose fetching result is
        // Success. A later non-success result leaves it true.
        val init = viewModel.initialFetchingDone.notNullValue
        if (!init && fetchingResult is DelayedResult.Success) {
            viewModel.initialFetchingDone.notNullValue = true
        }

        // it's better to think in reverse - when the verification buttons should be enabled.
        viewModel.verificationPending.notNullValue = if ((addressProof.pending() &&
                        personalId.pending()) || (addressProof.pending() &&
                        personalId.verified()) || (
                        addressProof.verified() &&
                                personalId.pending())
            ) {
                // VERIFICATION BUTTON SHOULD BE DISABLED ONLY IF: both statuses are 'pending'
                // OR if one is 'pending' and another is 'verified' vice-versa.
                true
            } else {
                // Any other mix gives false, for example address pending while ID is neither
                // pending nor verified.
                false
            }

        // Residence and citizenship both come from the single user.country. Each missing value
        // becomes an empty string.
        val addressData = AddressData(
            countryResidenceIso = user.country?.code ?: "",
            countryCitizenshipIso = user.country?.code ?: "",
            countryResidenceName = user.country?.name ?: "",
            countryCitizenshipName = user.country?.name ?: "",
            city = user.city ?: "",
            street = user.address ?: "",
            zipCode = user.zipCode ?: ""
        )
        viewModel.addressData.notNullValue = addressData
        // Checks run in order, so a verified flag gives VERIFIED even with a blank email.
        // Otherwise a non-blank email gives UPLOADED, and anything else gives IDLE.
        val emailStatus = when {
            user.emailVerified -> VerificationStatus.VERIFIED
            !user.email.isNullOrBlank() -> VerificationStatus.UPLOADED
            else -> VerificationStatus.IDLE
        }
        viewModel.emailStatus.notNullValue = VerificationStatusItem(
                status = emailStatus,
                titleRes = R.string.verification_status_verify_email,
                value = user.email ?: ""
            )

        // Phone status uses the same order as email: verified flag first, then a non-blank number,
        // then IDLE.
        val phoneStatus = when {
            user.phoneNumberVerified -> VerificationStatus.VERIFIED
            !user.phone.isNullOrBlank() -> VerificationStatus.UPLOADED
            else -> VerificationStatus.IDLE
        }
        viewModel.phoneStatus.notNullValue = VerificationStatusItem(
                status = phoneStatus,
                titleRes = R.string.verification_status_verify_phone,
                value = user.phone ?: ""
            )

        val address = UserAddressFormatter.address(user)
        // getAddressStatus is reached through the view model's scope and combines the
        // address-proof status with the address data built above.
        val addressVerificationStatus = with(viewModel) { addressProof.getAddressStatus(addressData) }
        viewModel.addressStatus.notNullValue = VerificationStatusItem(
                status = addressVerificationStatus,
                titleRes = R.string.verification_status_add_address,
                value = address
            )
    }
}
