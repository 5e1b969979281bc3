/*
 * Holds the text and verification data shown on the profile card, and empty() builds a blank
 * instance.
 */
package com.brilaria.feature.profile.profile_screen.model

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.designsystem.UiText

data class ProfileCardItem(
    val username: UiText,
    val userInitials: UiText,
    val contactInformation: UiText,
    val isSumSubEnabled: Boolean,
    val verificationState: AccountBannerVerificationState,
) {
    companion object {
        /**
         * Only the text fields are blank: isSumSubEnabled stays true and the state is
         * ACCOUNT_VERIFICATION.
         */
        fun empty() = ProfileCardItem(
            username = UiText.Empty,
            userInitials = UiText.Empty,
            contactInformation = UiText.Empty,
            isSumSubEnabled = true,
            verificationState = AccountBannerVerificationState.ACCOUNT_VERIFICATION
        )
    }
}
