/*
 * Supplies navigation transition lambdas: two slide content within its container over 400 ms, two
 * pair a fade with a horizontal slide.
 */
package com.brilaria.designsystem.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

/**
 * Up by default, so the new destination rises from below; the exit defaults to sliding down.
 */
fun forexEnterTransition(
    towards: SlideDirection = SlideDirection.Up
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(towards, tween(400))
}

fun forexExitTransition(
    towards: SlideDirection = SlideDirection.Down
): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(towards, tween(400))
}

/**
 * A full-width initial offset starts content just past the right edge.
 */
fun forexEnterScreenTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn() + slideInHorizontally { it }
}

/**
 * Content leaves toward the right edge by its full width while fading.
 */
fun forexExitScreenTransition(): AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut() + slideOutHorizontally { it }
}
