/*
 * Immutable snapshot of invitation-code input, loading, validity and bottom-sheet closing flags.
 */
package com.brilaria.feature.auth.registration.invitation_code

data class InvitationCodeState(
    val invitationCode: String = "",
    val isLoading: Boolean = false,
    val isCodeValid: Boolean = true,
    val closeBottomSheet: Boolean = false,
) {
    /**
     * Computed in the class body, so every copy() recomputes it; it is left out of equals and
     * toString.
     */
    val isButtonEnabled: Boolean = !isLoading && invitationCode.isNotEmpty()
}
