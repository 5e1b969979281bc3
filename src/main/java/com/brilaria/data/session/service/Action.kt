/*
 * Kinds of session work: a check, or renewing the marketplace or trader room session.
 */
package com.brilaria.data.session.service

internal sealed class Action {
    object CheckSession : Action()
    sealed class RenewSession : Action() {
        object MarketPlace : RenewSession()
        object TraderRoom : RenewSession()
    }
}
