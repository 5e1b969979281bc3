/*
 * Four plain reauthentication navigation states, one of them UNDEFINED, carrying no data.
 */
package com.brilaria.feature.launcher.vm.model

internal enum class ReauthenticationNavigationState {
    SELF_METHOD,
    COPY_METHOD,
    METHOD_CHOICE,
    UNDEFINED
}
