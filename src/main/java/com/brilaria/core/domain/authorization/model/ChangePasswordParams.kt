/*
 * Immutable pair of the current and the desired password for a change request.
 */
package com.brilaria.core.domain.authorization.model

data class ChangePasswordParams(val oldPassword: String, val newPassword: String)
