/*
 * Defines the chips that choose between manual filtering and three predefined sort methods. Each
 * chip has a text label, and only Manual also has an icon. The companion converts chips to and
 * from the domain PredefinedFilterSortMethodModel. The forward mapping covers every chip, and the
 * reverse mapping gives null for any domain value it does not list.
 */
package com.brilaria.feature.copy_trading.leaders.filters.model

import androidx.annotation.DrawableRes
import com.brilaria.core.common.R
import com.brilaria.core.domain.leaders.model.PredefinedFilterSortMethodModel
import com.brilaria.designsystem.UiText

enum class FilterChip(
    val text: UiText,
    @DrawableRes val icon: Int? = null
) {
    Manual(
        text = UiText.StringResource(R.string.leaders_search_filters_title),
        icon = com.brilaria.designsystem.R.drawable.ic_filters_16px
    ),
    TopPerforming(text = UiText.StringResource(R.string.leaders_sort_by_performance)),
    Trending(text = UiText.StringResource(R.string.leaders_sort_by_trending)),
    TopRated(text = UiText.StringResource(R.string.leaders_sort_by_rating)),

    ;

    /**
     * These are extensions declared inside the companion, so callers need the companion in scope
     * or an import of FilterChip.Companion members to use them.
     */
    companion object {
        /**
         * The when has no else, so adding a chip fails to compile until it gets a mapping here.
         */
        fun FilterChip.toPredefinedFilterModel(): PredefinedFilterSortMethodModel {
            return when (this) {
                Manual -> PredefinedFilterSortMethodModel.MANUAL
                Trending -> PredefinedFilterSortMethodModel.TRENDING
                TopPerforming -> PredefinedFilterSortMethodModel.TOP_PERFORMING
                TopRated -> PredefinedFilterSortMethodModel.TOP_RATED
            }
        }

        /**
         * The else branch returns null for any domain value not listed, so callers must handle a
         * missing chip. A new chip also needs a branch here, or its value maps back to null.
         */
        fun PredefinedFilterSortMethodModel.toUiModel(): FilterChip? {
            return when (this) {
                PredefinedFilterSortMethodModel.MANUAL -> FilterChip.Manual
                PredefinedFilterSortMethodModel.TOP_PERFORMING -> FilterChip.TopPerforming
                PredefinedFilterSortMethodModel.TOP_RATED -> FilterChip.TopRated
                PredefinedFilterSortMethodModel.TRENDING -> FilterChip.Trending
                else -> null
            }
        }
    }
}
