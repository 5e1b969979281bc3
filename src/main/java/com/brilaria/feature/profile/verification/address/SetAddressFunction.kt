/*
 * Adapts the view model's address setter to a (String) -> Unit callback, forwarding each text
 * value as it is.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle address  change
 * */
private class SetAddressFunction(private val viewModel: AddressVerificationViewModel) :
    (String) -> Unit {
    override fun invoke(address: String) {
        viewModel.setAddress(address)
    }
}
