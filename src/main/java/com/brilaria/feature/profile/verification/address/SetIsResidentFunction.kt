/*
 * Adapts the view model's resident setter to a (Boolean) -> Unit callback, forwarding each
 * checkbox value unchanged.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle resident checkbox change
 * */
private class SetIsResidentFunction(private val viewModel: AddressVerificationViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.setIsResident(value)
    }
}
