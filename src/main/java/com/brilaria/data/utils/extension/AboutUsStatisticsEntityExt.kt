/*
 * Converts an about-us statistics network entity into the domain model, passing the accounts,
 * opened-orders and total-orders counts by position.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.profile.about_us.model.AboutUsStatistics
import com.brilaria.core.network.model.statistics.AboutUsStatisticsEntity

fun AboutUsStatisticsEntity.toModel() =
    AboutUsStatistics(
        this.accounts,
        this.openedOrders,
        this.totalOrders
    )
