/*
 * Serializable value carrying one Boolean, hasFingerprint, as route data.
 */
package com.brilaria.feature.launcher.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LaunchPasscodeRoute(val hasFingerprint: Boolean)
