/*
 * Wraps one FatcaAddress under the verification key as a request body.
 */
package com.brilaria.core.network.model.verification.address.request

data class FatcaAddressBody(
    val verification: FatcaAddress
)
