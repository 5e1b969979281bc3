/*
 * Adapts the view model's exposed-person setter to a (Boolean) -> Unit callback, forwarding each
 * checkbox value unchanged.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle exposed person checkbox change
 * */
private class SetExposedPersonFunction(private val viewModel: AddressVerificationViewModel) :
    (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.setExposedPerson(value)
    }
}
