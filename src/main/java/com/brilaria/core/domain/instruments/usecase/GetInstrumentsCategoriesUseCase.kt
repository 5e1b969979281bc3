/*
 * Turns the repository's grouped-instrument stream into an ordered set of categories for display.
 * Each new grouping map is re-sorted against a fixed priority list of section names, and
 * FavoriteCategory is always placed at the front.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.transformLatest

class GetInstrumentsCategoriesUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsRepository: InstrumentsRepository,
) : AlwaysSuccessFlowUseCase<Set<InstrumentCategory>>(dispatcher) {

    /**
     * Position in this set is the sort rank, with index 0 first; names not found, and non-section
     * categories, get groupPriorities.size (10) and sort after every listed group.
     */
    private val groupPriorities = setOf(
        "Majors",
        "Crypto",
        "Metals Spot",
        "Metals",
        "US Stocks",
        "Energy",
        "Indices",
        "Agriculture",
        "Exotic",
        "EU Stocks"
    )

    operator fun invoke() = execute {
        // transformLatest re-emits on each new map and cancels unfinished work for the previous
        // one. Example: keys Crypto, Majors and a non-section category rank 1, 0 and 10, giving
        // FavoriteCategory, Majors, Crypto, then the other. Equal ranks keep the map's order
        // because sortedBy is stable, and since Set plus keeps insertion order, FavoriteCategory
        // stays first even if it is also a key.
        instrumentsRepository.getAllInstruments().transformLatest { data ->
            // Favourites first, then sections by priority; unlisted categories go last
            emit(
                setOf(FavoriteCategory) +
                        data.keys.sortedBy { category ->
                            if (category is SectionCategory) groupPriorities.indexOf(category.name).takeIf { it >= 0 } ?: groupPriorities.size
                            else groupPriorities.size
                        }.toSet()
            )
        }
    }

}
