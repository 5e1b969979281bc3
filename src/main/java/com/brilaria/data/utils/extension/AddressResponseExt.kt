/*
 * Converts an address response into the domain address, passing plain fields through and mapping
 * country, tax info and FATCA data with their own converters; fatcaInfo is null when no FATCA
 * block is present.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.AddressModel
import com.brilaria.core.network.rest.model.AddressResponse

fun AddressResponse.toModel(): AddressModel =
    AddressModel(
        city = this.city,
        zipCode = this.zipCode,
        address = this.address,
        country = this.country.toModel(),
        taxInfo = this.taxInfo.toModel(),
        fatcaInfo = this.fatca?.toFatcaInfo(),
        plannedInvestment = this.plannedInvestment,
        jurisdiction = this.jurisdiction,
        birthday = this.birthday
    )
