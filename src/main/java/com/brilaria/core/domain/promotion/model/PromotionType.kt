/*
 * Fixed set of promotion kinds carried by a Simple promotion item.
 */
package com.brilaria.core.domain.promotion.model

enum class PromotionType {
    ZERO_FEES, DOUBLE_DEPOSIT, QIWI, ZERO_FEES_CARDS, SWAP_FREE
}
