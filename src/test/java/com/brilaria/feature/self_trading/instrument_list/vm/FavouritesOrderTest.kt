/*
 * Checks that the instrument list view model orders the favourites category by the saved name list
 * and puts instruments missing from that list last. The real use cases and mapper are built over
 * interface proxies made by stub. Each proxy answers the methods named in its map and gives
 * harmless defaults for the rest. The repository proxy serves three instruments for the category,
 * and the preferences proxy serves a saved order of two names. The test selects the category,
 * starts ticks, drains the main looper, then reads the view model's state.
 */
package com.brilaria.feature.self_trading.instrument_list.vm

import android.os.Looper
import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.FetchAllInstrumentsUseCase
import com.brilaria.core.domain.instruments.usecase.GetInstrumentsCategoriesUseCase
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsByCategoryUseCase
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentsBySearchQueryUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeInstrumentGroupUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeToInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.UnsubscribeToInstrumentUseCase
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUpdateUseCase
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.DatesWrapper
import com.brilaria.core.preferences_store.ForexPreferencesStore
import com.brilaria.feature.self_trading.shared_data.components.instruments.mapper.InstrumentItemMapper
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Interface instance answering from [answers] by method name, else empty flows, false or null. */
private inline fun <reified T> stub(answers: Map<String, Any?> = emptyMap()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when {
            // Matching is by method name alone, so every overload with that name returns the same
            // value whatever its arguments.
            method.name in answers -> answers[method.name]
            // Flow returns get an empty flow, so collectors complete with no items instead of
            // receiving null.
            Flow::class.java.isAssignableFrom(method.returnType) -> emptyFlow<Any>()
            // Boolean and int returns are primitive, and a proxy cannot return null for those, so
            // they get false and zero.
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == Integer.TYPE -> 0
            else -> null
        }
    } as T

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavouritesOrderTest {

    @Test
    fun favouritesFollowTheSavedOrderAndUnsavedOnesGoLast() {
        // Unconfined runs the use cases' coroutine work on the calling thread, with no dispatcher
        // to drain.
        val io = Dispatchers.Unconfined
        val settings = stub<Settings>()
        // The repository serves the instruments in the order EURUSD, USDJPY, GBPUSD.
        val favourites = listOf("EURUSD", "USDJPY", "GBPUSD").map { Instrument(name = it) }
        val repository = stub<InstrumentsRepository>(mapOf("getInstrumentsByCategory" to flowOf(favourites)))
        // The saved order has GBPUSD before EURUSD and leaves out USDJPY, so the expected list
        // differs from the repository's order.
        val prefs = stub<ForexPreferencesStore>(mapOf("getStringList" to listOf("GBPUSD", "EURUSD")))
        val mapper = InstrumentItemMapper(
            InstrumentIconHelper(),
            InstrumentMapper(CalcWrapper(settings), TradeFormatter(stub()), DatesWrapper(settings), stub(), stub(), settings, stub()),
        )
        // The same instance goes to the unsubscribe use case and to the view model.
        val closeOrders = CloseOrdersByInstrumentUseCase(stub(), io, stub())
        // The tick source emits a single Unit through Flowable.just, so listening to ticks gets
        // one update.
        val vm = InstrumentListViewModel(
            stub<AccountBannerObserver>(mapOf("getAccountHeaderData" to MutableStateFlow(AccountInfoUiState()))),
            mapper,
            ObserveInstrumentsByCategoryUseCase(repository, io),
            ObserveInstrumentsBySearchQueryUseCase(repository, io),
            GetInstrumentsCategoriesUseCase(io, repository),
            SubscribeInstrumentGroupUseCase(io, stub()),
            SubscribeToInstrumentUseCase(io, repository, stub()),
            UnsubscribeToInstrumentUseCase(io, repository, closeOrders, stub()),
            closeOrders,
            ObserveTicksUpdateUseCase(stub<TicksManager>(mapOf("observeTickUpdate" to Flowable.just(Unit))), io),
            stub(),
            io,
            FetchAllInstrumentsUseCase(repository, io),
            prefs,
        )
        // The category is selected before tick listening starts.
        vm.onFilterSelected(FavoriteCategory)
        vm.startListeningToTicks()
        // Idling the main looper runs the work both calls posted before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("GBPUSD", "EURUSD", "USDJPY"), vm.uiState.value.instrumentItemsByCategory.map { it.name })
    }
}
