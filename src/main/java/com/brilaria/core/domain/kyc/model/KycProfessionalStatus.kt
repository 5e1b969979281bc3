/*
 * Holds KYC employment details: an employed flag plus nullable text fields for status, occupation,
 * employer and its location.
 */
package com.brilaria.core.domain.kyc.model

data class KycProfessionalStatus(
    val isEmployed: Boolean,
    val professionalStatus: String?,
    val occupation: String?,
    val industry: String?,
    val companyName: String?,
    val companyAddress: String?,
    val postalCode: String?,
    val city: String?,
    val country: String?
)
