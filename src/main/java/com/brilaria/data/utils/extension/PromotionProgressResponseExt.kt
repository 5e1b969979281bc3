/*
 * Converts a promotion progress response into domain models from the top down: the outer mapper
 * copies the eligibility and tier fields, the value mapper converts deposit and trading volume
 * through their own toModel, and the item mapper copies unit, value, requirement and progress.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.promotion.model.PromotionProgress
import com.brilaria.core.domain.promotion.model.PromotionProgressItem
import com.brilaria.core.domain.promotion.model.PromotionProgressValue
import com.brilaria.core.network.model.promotion.response.PromotionProgressItemResponse
import com.brilaria.core.network.model.promotion.response.PromotionProgressResponse
import com.brilaria.core.network.model.promotion.response.PromotionProgressValueResponse

/**
 * Only progress is converted here; every other field passes through exactly as received, with no
 * defaults.
 */
fun PromotionProgressResponse.toModel(): PromotionProgress {
    return PromotionProgress(
        userApplicable = userApplicable,
        tierCount = tierCount,
        applicableTier = applicableTier,
        userVerified = userVerified,
        userCountryCode = userCountryCode,
        canClaim = canClaim,
        progress = this.progress.toModel(),
    )
}

fun PromotionProgressValueResponse.toModel(): PromotionProgressValue {
    return PromotionProgressValue(
        deposit = this.deposit.toModel(),
        tradingVolume = this.tradingVolume.toModel(),
    )
}

/**
 * The item's progress is copied as sent, not recomputed from value and requirement.
 */
fun PromotionProgressItemResponse.toModel(): PromotionProgressItem {
    return PromotionProgressItem(
        unit = unit,
        value = value,
        requirement = requirement,
        progress = progress,
    )
}
