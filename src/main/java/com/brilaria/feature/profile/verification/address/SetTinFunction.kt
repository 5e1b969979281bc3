/*
 * Adapts the view model's setTIN to a (String) -> Unit callback, forwarding each text value as it
 * is.
 */
package com.brilaria.feature.profile.verification.address

/**
 * Handle tin change
 * */
private class SetTinFunction(private val viewModel: AddressVerificationViewModel) :
    (String) -> Unit {
    override fun invoke(tin: String) {
        viewModel.setTIN(tin)
    }
}
