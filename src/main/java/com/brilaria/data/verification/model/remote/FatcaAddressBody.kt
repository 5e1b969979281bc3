/*
 * Wraps a FatcaAddress so Gson nests it under a top-level verification key.
 */
package com.brilaria.data.verification.model.remote

data class FatcaAddressBody(
        val verification: FatcaAddress
)
