/*
 * Holds two mutable strings returned after a successful registration.
 */
package com.brilaria.core.network.model.auth.response

data class RegistrationOkResponse(var mIdHash: String, var mValCode: String)
