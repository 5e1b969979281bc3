/*
 * Wraps an Address so Gson nests it under a top-level verification key.
 */
package com.brilaria.data.verification.model.remote

data class AddressBody(
        val verification: Address
)
