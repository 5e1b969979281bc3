/*
 * Two flags describing whether an app update is optional or forced.
 */
package com.brilaria.core.domain.in_app_update

data class AppVersionInfo(
    val isOptionalUpdate: Boolean,
    val isForceUpdate: Boolean
)
