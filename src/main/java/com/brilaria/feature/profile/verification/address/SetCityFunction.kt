/*
 * Adapts the view model's city setter to a (String) -> Unit callback, forwarding each text value
 * as it is.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle city change
 * */
private class SetCityFunction(private val viewModel: AddressVerificationViewModel) :
    (String) -> Unit {
    override fun invoke(city: String) {
        viewModel.setCity(city)
    }
}
