/*
 * Wraps copy rule list entries for the list UI as either a loaded rule or a placeholder that has
 * only an integer id.
 */
package com.brilaria.feature.copy_trading.copy_rules.model

import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem

sealed class CopyRuleItem(
) {
    companion object {
        fun CopyRuleListItem.toCopyRuleItem() =
            CopyRuleLoadedItem(this)

        /**
         * Converts each domain item in order, so the result has the same size and order as the
         * input.
         */
        fun List<CopyRuleListItem>.toCopyRuleItemList() =
            map { it.toCopyRuleItem() }
    }

    data class CopyRuleLoadedItem(
        val copyRule: CopyRuleListItem
    ) : CopyRuleItem() {
        companion object {
            fun empty() =
                CopyRuleLoadedItem(CopyRuleListItem.empty())
        }
    }

    /**
     * Holds no rule data; the id only tells placeholder entries apart.
     */
    data class CopyRulePlaceholderItem(
        val id: Int
    ) : CopyRuleItem()
}
