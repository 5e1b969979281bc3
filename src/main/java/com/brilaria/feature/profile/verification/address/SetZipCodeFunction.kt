/*
 * Adapts the view model's zip code setter to a (String) -> Unit callback, forwarding each text
 * value as it is.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle zip code change
 * */
private class SetZipCodeFunction(private val viewModel: AddressVerificationViewModel) :
    (String) -> Unit {
    override fun invoke(zipCode: String) {
        viewModel.setZipCode(zipCode)
    }
}
