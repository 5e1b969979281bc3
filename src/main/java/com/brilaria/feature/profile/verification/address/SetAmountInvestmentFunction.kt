/*
 * Adapts the view model's amount setter to a callback that takes an InvestmentRangeData. Each
 * selected range is forwarded unchanged, so a picker can report its choice without holding the
 * view model itself.
 */
package com.brilaria.feature.profile.verification.address

import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Handle amount investment change
 * */
private class SetAmountInvestmentFunction(private val viewModel: AddressVerificationViewModel) :
    (InvestmentRangeData) -> Unit {
    override fun invoke(data: InvestmentRangeData) {
        viewModel.setAmountInvestment(data)
    }
}
