/*
 * Converts the network address error children into the domain form, mapping each per-field error
 * group only when present, so an absent field stays null.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.AddressChildren
import com.brilaria.core.network.model.verification.address.errors.AddressChildrenField

fun AddressChildrenField.toApp(): AddressChildren {
    return AddressChildren(
        address = this.address?.toApp(),
        city = this.city?.toApp(),
        country = this.country?.toApp(),
        fatca = this.fatca?.toApp(),
        zipcode = this.zipcode?.toApp(),
        birthday = this.birthday?.toApp()
    )
}
