/*
 * Serializable singleton object, another navigation route key for the profile screen.
 */
package com.brilaria.feature.profile.profile_screen.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ProfileRoutePattern
