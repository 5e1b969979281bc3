/*
 * Pairs a username with the recovery code entered for it.
 */
package com.brilaria.core.domain.authorization.usecase

data class RecoveryCodeData(
        val username: String,
        val code: String
)
