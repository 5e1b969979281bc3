/*
 * Wraps the view model's save call as a no-argument function, so it can be passed as a click
 * handler.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle save address
 * */
private class SaveAddressFunction(private val viewModel: AddressVerificationViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.saveAddress()
    }
}
