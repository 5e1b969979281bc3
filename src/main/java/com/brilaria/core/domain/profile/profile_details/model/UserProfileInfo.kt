/*
 * Holds a user's profile data: name, initials, an overall verified flag, and address, email and
 * phone values that each carry their own verification status. It also holds a client id, an
 * identity verification status and an optional country of residence. The companion object builds a
 * blank instance and provides a country-code check.
 */
package com.brilaria.core.domain.profile.profile_details.model

import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.domain.verification.model.address.Country

data class UserProfileInfo(
    val name: String,
    val userInitials: String,
    val isVerified: Boolean,
    val address: Address,
    val email: Email,
    val phone: Phone,
    val clientId: Int,
    val idVerificationStatus: VerificationStatusWrapper,
    val countryOfResidence: Country?,
) {
    companion object {
        /**
         * Every string is empty, the flag is false, the id is zero, each status is a default
         * wrapper and the country is null.
         */
        fun empty() =
            UserProfileInfo(
                name = "",
                userInitials = "",
                isVerified = false,
                address =
                    Address(
                        "", VerificationStatusWrapper()
                    ),
                email =
                    Email(
                        "", VerificationStatusWrapper()
                    ),
                phone =
                    Phone(
                        "", VerificationStatusWrapper()
                    ),
                clientId = 0,
                idVerificationStatus = VerificationStatusWrapper(),
                countryOfResidence = null
            )


        /**
         * Checks the user's country of residence.
         *
         * @return true if user is in China (CN country code)
         */
        fun UserProfileInfo.isUserInChina(): Boolean {
            // A null country makes the safe call yield null, which never equals "CN", so the
            // result is false.
            return this.countryOfResidence?.code == "CN"
        }
    }
}
