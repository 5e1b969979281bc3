/*
 * Fixed set of three proof kinds: ID, address and KYC.
 */
package com.brilaria.core.domain.verification.model

enum class ProofDocument {
    PROOF_OF_ID,
    PROOF_OF_ADDRESS,
    PROOF_OF_KYC
}
