/*
 * Wraps the jurisdiction value from a network response in the domain Jurisdiction model.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.country.model.Jurisdiction
import com.brilaria.core.network.model.auth.response.JurisdictionResponseEntity

fun JurisdictionResponseEntity.toModel() = Jurisdiction(
    jurisdiction = jurisdiction
)
