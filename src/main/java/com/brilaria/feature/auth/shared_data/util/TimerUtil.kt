/*
 * Declares the initial timer value in seconds; 120 seconds is two minutes.
 */
package com.brilaria.feature.auth.shared_data.util

const val INITIAL_SECONDS = 120
