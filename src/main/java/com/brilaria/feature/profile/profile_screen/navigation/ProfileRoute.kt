/*
 * Serializable singleton route object used as a navigation destination key.
 */
package com.brilaria.feature.profile.profile_screen.navigation

import kotlinx.serialization.Serializable

@Serializable
data object ProfileRoute
