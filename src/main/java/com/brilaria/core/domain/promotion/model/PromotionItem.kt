/*
 * Sealed hierarchy of promotion entries: either a plain promotion type, or one of two kinds
 * carrying progress.
 */
package com.brilaria.core.domain.promotion.model

sealed class PromotionItem {
    data class Simple(val type: PromotionType) : PromotionItem()
    data class TradeForRewards(val response: PromotionProgress) : PromotionItem()
    data class ReachForSucces(val response: PromotionProgress) : PromotionItem()
}
