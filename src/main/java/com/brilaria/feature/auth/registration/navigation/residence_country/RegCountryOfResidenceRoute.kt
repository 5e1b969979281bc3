/*
 * Serializable route for the country-of-residence registration step, carrying one
 * AuthorizationType argument.
 */
package com.brilaria.feature.auth.registration.navigation.residence_country

import com.brilaria.feature.auth.shared_data.model.AuthorizationType

import kotlinx.serialization.Serializable

@Serializable
internal data class RegCountryOfResidenceRoute(val authorizationType: AuthorizationType)
