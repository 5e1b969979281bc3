/*
 * Tracks app launches and order events, decides whether to show in-app or Trustpilot review
 * prompts, and clears them.
 */
package com.brilaria.core.domain.rate_us.repository

interface RateUsRepository {
    suspend fun onAppLaunched()
    suspend fun onOrderOpened()
    suspend fun onOrderClosed()
    suspend fun shouldShowInAppReview(): Boolean
    suspend fun clearInAppReview()
    suspend fun shouldShowTrustpilotReview(): Boolean
    suspend fun clearTrustpilot()
}
