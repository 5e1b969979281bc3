/*
 * Three integer counts (accounts, opened orders and total orders), with no defaults.
 */
package com.brilaria.core.domain.profile.about_us.model

data class AboutUsStatistics(
    val accounts: Int,
    val openedOrders: Int,
    val totalOrders: Int
)
