/*
 * Names the verification provider and offers a boolean check for each of its two values.
 */
package com.brilaria.core.domain.account.model

enum class AccountVerificationProvider {
    DEFAULT,
    SUMSUB

    ;

    fun isSumSub(): Boolean {
        return this == SUMSUB
    }

    fun isDefault(): Boolean {
        return this == DEFAULT
    }
}
