/*
 * Carries a string resource id as an exception; instances are equal when their ids match, whatever
 * their stack traces.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.model

class SlAmountError(val stringRes: Int) : Exception() {

    override fun equals(other: Any?): Boolean {
        return other is SlAmountError && stringRes == other.stringRes
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
