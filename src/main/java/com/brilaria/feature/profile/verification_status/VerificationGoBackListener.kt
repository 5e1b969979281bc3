/*
 * Callback contract that lets a screen ask its host to navigate back.
 */
package com.brilaria.feature.profile.verification_status

interface VerificationGoBackListener {
    fun onGoBack()
}
