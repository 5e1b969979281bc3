/*
 * Holds, as one immutable value, the whole state of an address verification form: status flags,
 * country, address and tax-number text, date of birth, four selected investment ranges with their
 * option lists, and investment settings. Every property has a default, so a no-argument instance
 * is an empty, idle form, and being a data class it gets copy and value equality for deriving and
 * comparing states.
 */
package com.brilaria.feature.profile.verification.address

import com.brilaria.core.domain.user.model.InvestmentSettings
import com.brilaria.core.domain.verification.model.address.errors.ActiveAddressVerificationErrors
import com.brilaria.feature.profile.verification.address.model.InvestmentRangeData

/**
 * Text fields default to empty strings, while selections, the yes/no answers, date of birth and
 * apiException default to null, so null keeps "not chosen" apart from false or an empty value. The
 * four InvestmentRangeData? fields hold the picked options and the matching *Values lists hold
 * their choices, which stay empty until filled.
 */
data class AddressVerificationState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val error: Boolean = false,
    val canSubmit: Boolean = false,
    val shouldShowTinNumber: Boolean = false,
    val errorInfo: ActiveAddressVerificationErrors? = null,
    val countryOfCitizenshipName: String = "",
    val countryOfCitizenshipIso: String = "",
    val countryOfResidenceIso: String = "",
    val countryOfResidenceName: String = "",
    val address: String = "",
    val city: String = "",
    val zipCode: String = "",
    val tin: String = "",
    val plannedInvestment: InvestmentRangeData? = null,
    val totalInvestment: InvestmentRangeData? = null,
    val amountInvestment: InvestmentRangeData? = null,
    val sourceInvestment: InvestmentRangeData? = null,
    val formattedDateOfBirth: String = "",
    val dateOfBirth: Long? = null,
    val jurisdiction: String = "",
    val isResident: Boolean? = null,
    val exposedPerson: Boolean? = null,
    val apiException: Exception? = null,
    val jurisdictionIsBVI: Boolean = false,
    val settings: InvestmentSettings =
        InvestmentSettings(emptyList(), emptyList(), emptyList(), emptyList()),
    val plannedInvestmentValues: List<InvestmentRangeData> = emptyList(),
    val totalInvestmentValues: List<InvestmentRangeData> = emptyList(),
    val amountInvestmentValues: List<InvestmentRangeData> = emptyList(),
    val sourceInvestmentValues: List<InvestmentRangeData> = emptyList()
)
