/*
 * Keeps a reusable composable lambda that calls Stars with a fixed rating of one.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.components

import androidx.compose.runtime.Composable

internal val starsLambda1 = @Composable { Stars(rating = 1) }
