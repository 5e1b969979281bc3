/*
 * Verification stages for the account banner; only VERIFIED makes isVerified return true.
 */
package com.brilaria.core.domain.balance.model

enum class AccountBannerVerificationState {
    SUMSUB_VERIFICATION,
    ACCOUNT_VERIFICATION,
    KYC_VERIFICATION,
    ACCOUNT_REVERIFICATION,
    VERIFIED;

    fun isVerified(): Boolean = this == VERIFIED
}
