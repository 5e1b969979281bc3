/*
 * Maps the FATCA children of an error response to FatcaChildren by converting the citizenship
 * field with its toApp.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.FatcaChildren
import com.brilaria.core.network.model.verification.address.errors.FatcaChildrenField

internal fun FatcaChildrenField.toApp(): FatcaChildren {
    return FatcaChildren(
        citizenship = citizenship.toApp()
    )
}
