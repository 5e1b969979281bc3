/*
 * Holds a user's profile, contact, verification and account-ownership data as an immutable value.
 * It derives a verification stage from two of its flags each time that stage is read. Language,
 * login, names and jurisdiction are always present, while most other details may be null.
 */
package com.brilaria.core.domain.user.model

import com.brilaria.core.domain.verification.model.address.Country

data class UserInfo(
    val city: String?,
    val zipCode: String?,
    val taxInfo: UserTaxInfo?,
    val birthday: String?,
    val language: UserLanguage,
    val isVerified: Boolean,
    val id: Int,
    val email: String?,
    val phone: String?,
    val name: String?,
    val phoneNumberVerified: Boolean,
    val emailVerified: Boolean,
    val lang: String,
    val address: String?,
    val country: Country?,
    val login: String,
    val firstName: String,
    val lastName: String,
    val isBlock: Boolean,
    val hasDeposits:Boolean,
    val hasDemoAccount: Boolean,
    val hasTradingAccount: Boolean,
    val hasLeaderAccount: Boolean,
    val hasFollowerAccount: Boolean,
    val subscriptions: List<SubscriptionEvent>?,
    val jurisdiction: String,
    val isReverification: Boolean,
    val isKycQuestionnaire: Boolean,
    val isKycDocuments: Boolean
) {
    /**
     * Verification stage of the user, read from the reverification and verified flags.
     */
    val status: Status
        get() = when {
            // Reverification is checked first, so a user with both isReverification and isVerified
            // true gets SHOW_VERIFICATION rather than VERIFIED.
            isReverification -> Status.SHOW_VERIFICATION
            // With both flags false, the else branch yields VERIFICATION.
            isVerified -> Status.VERIFIED
            else -> Status.VERIFICATION
        }

    enum class Status { VERIFICATION, PARTNER, VERIFIED, SHOW_VERIFICATION }
}
