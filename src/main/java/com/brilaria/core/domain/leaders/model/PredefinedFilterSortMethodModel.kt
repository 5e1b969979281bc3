/*
 * Converts both ways between the predefined sort choices and FilterMethodEntity, whose queryMap
 * holds the actual query pairs. Each enum constant maps to exactly one entity. MANUAL becomes a
 * new Manual with an empty map, so a round trip from a Manual with custom pairs loses them.
 */
package com.brilaria.core.domain.leaders.model

import com.brilaria.core.domain.leaders.model.filter.FilterMethodEntity

enum class PredefinedFilterSortMethodModel {
    MANUAL, TOP_PERFORMING, TOP_RATED, TRENDING, EMPTY;

    companion object {
        fun PredefinedFilterSortMethodModel.toEntity(): FilterMethodEntity = when (this) {
            PredefinedFilterSortMethodModel.MANUAL -> FilterMethodEntity.Manual()
            PredefinedFilterSortMethodModel.TOP_PERFORMING -> FilterMethodEntity.TopPerforming
            PredefinedFilterSortMethodModel.TOP_RATED -> FilterMethodEntity.TopRated
            PredefinedFilterSortMethodModel.TRENDING -> FilterMethodEntity.Trending
            PredefinedFilterSortMethodModel.EMPTY -> FilterMethodEntity.Empty
        }

        /**
         * Any Manual instance maps to MANUAL through an is-check, whatever its map holds. The
         * other branches compare against the singleton objects.
         */
        fun FilterMethodEntity.toModel() = when (this) {
            is FilterMethodEntity.Manual -> PredefinedFilterSortMethodModel.MANUAL
            FilterMethodEntity.TopPerforming -> PredefinedFilterSortMethodModel.TOP_PERFORMING
            FilterMethodEntity.TopRated -> PredefinedFilterSortMethodModel.TOP_RATED
            FilterMethodEntity.Trending -> PredefinedFilterSortMethodModel.TRENDING
            FilterMethodEntity.Empty -> PredefinedFilterSortMethodModel.EMPTY
        }
    }
}
