/*
 * Kinds of agreement document; GetAgreementItemsUseCase emits one entry per constant, in this
 * order.
 */
package com.brilaria.core.domain.profile.agreements.model

enum class AgreementType {
    CLIENT_AGREEMENT,
    COMPLAINTS_POLICY,
    KYC_POLICY,
    PARTNERSHIP_AGREEMENT,
    NOTICE_OF_RISK,
    REGULATIONS,
    REFUND_POLICY,
    SWAP_FREE_ACCOUNTS_AGREEMENT,
    EULA
}
