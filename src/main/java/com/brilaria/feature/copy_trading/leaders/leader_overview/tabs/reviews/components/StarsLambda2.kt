/*
 * Keeps a reusable composable lambda that calls Stars with a fixed rating of five.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.runtime.Composable

internal val starsLambda2 = @Composable { Stars(rating = 5) }
