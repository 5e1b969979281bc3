/*
 * Searches instruments by a flow of queries, pairing each instrument with its category. For each
 * query, the repository's unique-instrument flow is flattened from category groups into one list
 * and then filtered. A new query cancels the previous inner collection.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.InstrumentWithCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class ObserveInstrumentsBySearchQueryUseCase @Inject constructor(
    private val instrumentsRepository: InstrumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<List<InstrumentWithCategory>>(dispatcher) {

    operator fun invoke(searchQuery: Flow<String>): Flow<List<InstrumentWithCategory>> {
        return execute {
            searchQuery.transformLatest { query ->
                emitAll(
                    instrumentsRepository.getUniqueInstruments()
                        .transformLatest {
                            // For example, category A holding x and y and category B holding z
                            // give three entries in that order: x and y with A, then z with B.
                            val allInstrumentsWithCategory = it.flatMap { (category, instruments) ->
                                instruments.map { instrument ->
                                    InstrumentWithCategory(instrument, category)
                                }
                            }
                            // A blank or whitespace-only query keeps the whole list; otherwise the
                            // name or description must contain the query ignoring case, so "pia"
                            // matches "Piano".
                            if (query.isNotBlank()) {
                                emit(allInstrumentsWithCategory
                                    .filter { (instrument) ->
                                        instrument.name.contains(query, ignoreCase = true) ||
                                                instrument.description.contains(query, ignoreCase = true)
                                    })
                            } else {
                                emit(allInstrumentsWithCategory)
                            }
                        }
                        .filterNotNull()
                )
            }
        }
    }

}
