/*
 * Models whether a session exists and, when active, whether it was renewed.
 */
package com.brilaria.core.domain.session.model

sealed class SessionStatus {

    object Inactive : SessionStatus()

    data class Active(val isRenewed: Boolean) : SessionStatus()
}
