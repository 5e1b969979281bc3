/*
 * Maps the address error container into the domain form by handing its children to the children
 * converter.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.AddressError
import com.brilaria.core.network.model.verification.address.errors.AddressErrorsField

fun AddressErrorsField.toApp(): AddressError {
    return AddressError(
        children = this.children.toApp()
    )
}
