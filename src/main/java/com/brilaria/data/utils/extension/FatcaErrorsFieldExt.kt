/*
 * Converts a network FatcaErrorsField into the domain FatcaErrors by converting its children with
 * toApp.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.FatcaErrors
import com.brilaria.core.network.model.verification.address.errors.FatcaErrorsField

fun FatcaErrorsField.toApp() = FatcaErrors(
    children = children.toApp()
)
