/*
 * Keeps an in-memory map from instrument category to instrument list and exposes it as flows; the
 * favorites entry holds subscribed instruments in user order, and section entries hold name-sorted
 * lists. The map is filled from the service's full list, and its favorites entry is replaced when
 * a fresh session starts. The whole map is cleared when the session goes inactive, and it is
 * patched by socket instrument updates and by subscribe calls. Each single-instrument change goes
 * through updateInstrument, which emits it, fixes favorites by its subscribed flag, then upserts
 * it into its section category.
 */
package com.brilaria.data.instruments.repository

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.data.instruments.model.getInstrumentGroupName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.reactive.asFlow

class InstrumentsRepositoryImpl(
    private val instrumentsService: InstrumentsService,
    rxWebSocket: RxWebSocket,
    sessionRepository: SessionRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : InstrumentsRepository {
    /**
     * Two collectors are launched on this scope at construction, and the SupervisorJob keeps a
     * failure in one from cancelling the other; nothing in this class cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Starts empty; writers build a new map with toMutableMap and swap it in through update, so
     * collectors receive a fresh map instead of a mutated one.
     */
    private val _allInstruments = MutableStateFlow<Map<InstrumentCategory, List<Instrument>>>(mutableMapOf())

    override fun getAllInstruments(): StateFlow<Map<InstrumentCategory, List<Instrument>>> = _allInstruments.asStateFlow()

    /**
     * No replay and no buffer, so emit suspends until current collectors take the value, and a
     * value emitted with no collector is lost.
     */
    private val _updatedInstrument = MutableSharedFlow<Instrument>()

    override fun getUpdatedInstrument(): Flow<Instrument> = _updatedInstrument.asSharedFlow()

    /**
     * Carries the instrument name of each subscribe call, emitted before any API request is made.
     */
    private val _instrumentSubscribeAction = MutableSharedFlow<String>()

    override fun getInstrumentSubscribeAction(): SharedFlow<String> = _instrumentSubscribeAction.asSharedFlow()

    override fun getUniqueInstruments(): Flow<Map<InstrumentCategory, List<Instrument>>> =
        _allInstruments.map { categoryMap ->
            categoryMap.filterKeys { it != FavoriteCategory }
        }

    override fun getFavouriteInstruments(): Flow<List<Instrument>> =
        _allInstruments.map { categoryMap ->
            categoryMap[FavoriteCategory] ?: emptyList()
        }

    init {
        scope.launch {
            // Keeps only instrument update messages and drops null or disabled instruments before
            // merging them into the map.
            rxWebSocket.data
                .filter { it is TradeSocketData.InstrumentMessageUpdateData }
                .map { it as TradeSocketData.InstrumentMessageUpdateData }
                .map { it.instrument }
                .asFlow()
                .filter { it != null && !it.isDisabled }
                .collect { instrument ->
                    updateInstrument(instrument)
                }
        }

        scope.launch {
            // Equality is judged on sessionStatus alone, so further emissions with the same status
            // but different session data are ignored.
            sessionRepository.observeSession()
                .asFlow()
                .distinctUntilChanged { old, new -> old.sessionStatus == new.sessionStatus }
                .collect { session ->
                    when (session.sessionStatus) {
                        is SessionStatus.Active -> {
                            // A renewed active session keeps the current favorites; only a fresh
                            // activation replaces them with the session's subscribed list.
                            if (!(session.sessionStatus as SessionStatus.Active).isRenewed) {
                                session.session?.let { updateActiveInstruments(it.marketplaceSession.active.subscribed) }
                            }
                        }

                        is SessionStatus.Inactive -> {
                            // Clears every category, including section lists loaded by
                            // loadInstrumentCategories, so they must be loaded again.
                            _allInstruments.update { mutableMapOf() }
                        }
                    }
                }
        }
    }

    override fun getInstrumentFlow(name: String): Flow<Instrument> =
        // it can be several same instrument but we should find it by name just
        // return firstOrNull
        _allInstruments.transformLatest {
            // Searches each category in map iteration order and takes the first hit, so the
            // favorites copy or the section copy may win depending on key order.
            val instruments =
                it.mapValues { mapEntry ->
                    mapEntry.value.find { instrument -> instrument.name == name }
                }.values.firstOrNull { instrument -> instrument != null }
            // When no category holds the name, nothing is emitted for that map state, so the flow
            // stays silent rather than emitting null.
            if (instruments != null) {
                emit(instruments)
            }
        }.distinctUntilChanged()

    override fun getInstrumentsByCategory(category: InstrumentCategory?): Flow<List<Instrument>> =
        _allInstruments.transformLatest {
            // A category absent from the map emits nothing; a null category flattens all lists, so
            // a subscribed instrument appears twice, once from favorites and once from its
            // section.
            if (category != null) {
                it[category]?.let { instruments ->
                    emit(instruments)
                }
            } else {
                emit(it.flatMap { mapEntry -> mapEntry.value })
            }
        }.filterNotNull()

    override suspend fun getInstrument(name: String): Instrument? {
        // Favorites are checked first so the subscribed copy is preferred over the section copy.
        val instrumentFromFavourites =
            _allInstruments.value[FavoriteCategory]?.find {
                it.name == name
            }

        if (instrumentFromFavourites != null) {
            return instrumentFromFavourites
        }

        return findInstrumentInCategories(name)
    }

    override suspend fun loadInstrumentCategories() {
        val instruments = instrumentsService.getAllInstruments()
        // Merges into the current map: section keys present in the response are overwritten, while
        // favorites and other keys stay.
        extractCategoriesFromInstruments(instruments)
    }

    override suspend fun updateInstrumentSorting(instrumentNames: List<String?>) {
        // The result follows the order of instrumentNames and drops null or unknown names and any
        // favorite not named, e.g. favorites [A,B,C] with names [C,null,A] becomes [C,A].
        val favoriteInstruments = _allInstruments.value[FavoriteCategory] ?: return
        val instrumentsWithSort =
            instrumentNames.mapNotNull { instrumentName ->
                favoriteInstruments.find { it.name == instrumentName }
            }
        _allInstruments.update {
            it.toMutableMap().apply {
                put(FavoriteCategory, instrumentsWithSort)
            }
        }
    }

    override suspend fun setInstrumentIndex(
        instrument: Instrument,
        newIndex: Int,
    ) {
        val currentFavorites = _allInstruments.value[FavoriteCategory] ?: return
        val currentIndex = currentFavorites.indexOfFirst { it.name == instrument.name }
        // An unknown instrument or a move to the same index leaves the map unchanged.
        if (currentIndex == -1 || currentIndex == newIndex) return

        val updatedList =
            currentFavorites.toMutableList().apply {
                removeAt(currentIndex)
                // newIndex must lie in 0..size-1 after removal or add throws; e.g. [A,B,C] moving
                // A to 2 gives [B,C] then [B,C,A]. The passed instance is inserted, not the stored
                // one.
                add(newIndex, instrument)
            }

        _allInstruments.update {
            it.toMutableMap().apply {
                put(FavoriteCategory, updatedList)
            }
        }
    }

    override suspend fun subscribeInstrument(
        instrumentName: String,
        withApiRequest: Boolean,
    ) {
        // The action is emitted even if the API request that follows throws, and a failed request
        // skips the local update below.
        _instrumentSubscribeAction.emit(instrumentName)
        if (withApiRequest) {
            instrumentsService.subscribeInstrument(instrumentName)
        }
        // If the name is in no category, only the action and request happen and the map is
        // unchanged.
        val instrumentInCategories = findInstrumentInCategories(instrumentName)
        instrumentInCategories?.let {
            updateInstrument(it.copy(subscribed = true))
        }
    }

    override suspend fun unsubscribeInstrument(instrumentName: String) {
        instrumentsService.unsubscribeInstrument(instrumentName)
        val instrumentInCategories = findInstrumentInCategories(instrumentName)
        instrumentInCategories?.let {
            updateInstrument(it.copy(subscribed = false))
        }
    }

    override suspend fun marketsNotClosed(): Boolean {
        val currentFavoriteInstruments = _allInstruments.value[FavoriteCategory] ?: return false
        // True if any favorite has status ALLOWED or no status, e.g. statuses [CLOSED, null] give
        // true; a missing or empty favorites list gives false.
        return currentFavoriteInstruments.any { it.status == "ALLOWED" || it.status.isNullOrEmpty() }
    }

    private fun updateInstrument(instrument: Instrument) {
        // Launched separately so this non-suspending method does not wait for collectors; the
        // emission may therefore reach collectors before or after the map update below.
        scope.launch {
            _updatedInstrument.emit(instrument)
        }
        _allInstruments.update {
            val favoriteCategory = FavoriteCategory
            it.toMutableMap().apply {
                val favorites = get(favoriteCategory)?.toMutableList() ?: mutableListOf()
                val indexOfInstrument = favorites.indexOfFirst { favInstrument -> favInstrument.name == instrument.name }
                val exist = indexOfInstrument >= 0

                // Subscribed instruments replace their favorites entry by name or are appended at
                // the end; unsubscribed ones are removed, and one that was absent changes nothing.
                if (instrument.subscribed) {
                    if (exist) {
                        favorites[indexOfInstrument] = instrument
                    } else {
                        favorites.add(instrument)
                    }
                } else {
                    if (exist) {
                        favorites.removeAt(indexOfInstrument)
                    }
                }

                put(favoriteCategory, favorites)
            }
        }
        updateInstrumentInCategories(instrument)
    }

    private fun updateInstrumentInCategories(instrument: Instrument) {
        _allInstruments.update {
            it.toMutableMap().apply {
                // The key is rebuilt from the instrument's type and subtype, so it must equal the
                // key built in extractCategoriesFromInstruments for the same group, or a second
                // list is created.
                val category =
                    SectionCategory(
                        instrument.instrumentType,
                        instrument.instrumentSubType,
                        instrument.instrumentSubType.getInstrumentGroupName(),
                    )
                val instruments = get(category)?.toMutableList() ?: mutableListOf()
                val indexOfInstrument = instruments.indexOfFirst { favInstrument -> favInstrument.name == instrument.name }

                if (indexOfInstrument >= 0) {
                    instruments[indexOfInstrument] = instrument
                } else {
                    instruments.add(instrument)
                }

                // Re-sorted by name after the upsert, so appended instruments do not stay at the
                // end.
                put(category, instruments.sortedBy { ins -> ins.name })
            }
        }
    }

    private fun updateActiveInstruments(instruments: Collection<Instrument>) {
        val uniqueSubs = instruments.toList()
        _allInstruments.update {
            it.toMutableMap().apply {
                // Favorites become the session's subscribed instruments in the given order;
                // section lists are not touched.
                put(FavoriteCategory, uniqueSubs)
            }
        }
    }

    private fun findInstrumentInCategories(instrumentName: String): Instrument? {
        // Returns the first match in map iteration order, which can be the favorites copy with its
        // subscribed flag.
        return _allInstruments.value.entries.firstNotNullOfOrNull { entry ->
            entry.value.find { it.name == instrumentName }
        }
    }

    private fun extractCategoriesFromInstruments(instruments: List<Instrument>) {
        val finalList: MutableMap<InstrumentCategory, List<Instrument>> =
            _allInstruments.value.toMutableMap()
        val byInstrumentSubTypeMap = instruments.groupBy { it.instrumentSubType }
        byInstrumentSubTypeMap.forEach { entry ->
            val instrumentSubType = entry.key
            // The category type comes from the first instrument of each subtype group; a group
            // whose first instrument has no type is skipped.
            entry.value.firstOrNull()?.instrumentType?.let {
                finalList[
                    SectionCategory(
                        it,
                        instrumentSubType,
                        instrumentSubType.getInstrumentGroupName(),
                    ),
                ] =
                    entry.value
                        .sortedBy { instrument -> instrument.name }
            }
        }
        _allInstruments.update { finalList }
    }
}
