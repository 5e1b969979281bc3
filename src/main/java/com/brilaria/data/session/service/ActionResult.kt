/*
 * Outcomes of session actions: a check succeeds, a renewal succeeds with its new Session, or
 * either fails carrying its throwable.
 */
package com.brilaria.data.session.service

import com.brilaria.core.domain.session.model.Session

internal sealed class ActionResult {
    sealed class Check : ActionResult() {
        internal object Success : Check()
    }

    sealed class Renew(open val session: Session) : ActionResult() {
        internal data class Success(override val session: Session) : Renew(session)
    }

    internal data class Failed(val throwable: Throwable) : ActionResult()
}
