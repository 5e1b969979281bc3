/*
 * Carries a string resource id and an optional maximum amount as an exception; equality compares
 * only the id and ignores maxAmount.
 */
package com.brilaria.feature.profile.accounts.my_accounts.model

class DemoFundsAmountError(val stringRes: Int, val maxAmount: Int? = null): Exception() {

    override fun equals(other: Any?): Boolean {
        return other is DemoFundsAmountError && stringRes == other.stringRes
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
