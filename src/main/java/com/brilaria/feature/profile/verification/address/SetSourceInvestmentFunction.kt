/*
 * Adapts the view model's source-investment setter to a callback that takes an
 * InvestmentRangeData. Each selected range is forwarded unchanged, so a picker can report its
 * choice without holding the view model itself.
 */
package com.brilaria.feature.profile.verification.address

import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Handle source investment change
 * */
private class SetSourceInvestmentFunction(private val viewModel: AddressVerificationViewModel) :
    (InvestmentRangeData) -> Unit {
    override fun invoke(data: InvestmentRangeData) {
        viewModel.setSourceInvestment(data)
    }
}
