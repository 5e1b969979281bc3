/*
 * Gson request model for an address with its FATCA answers, where zipCode is sent under the JSON
 * key zipcode.
 */
package com.brilaria.data.verification.model.remote

import com.google.gson.annotations.SerializedName

data class Address(
        val address: String,
        val city: String,
        val fatca: ForeignAccountTaxComplianceRequestData,
        @SerializedName("zipcode")
        val zipCode: String,
        val country: Int
)
