/*
 * Finds at most one latest-news item for a given instrument. It turns the instrument type into a
 * ProductType, fetches trading-central data for that type and the current locale through
 * GetTradingCentralDataUseCase, and maps it with DiscoveryNewsMapper in latest-news mode. Each
 * supported type then uses its own rule to pick the first matching item. Every outcome is wrapped
 * in DelayedSuccess carrying a NewsResult, so a failure comes back as a populated error field
 * rather than a thrown exception. Types other than stock, commodities and forex return an empty
 * result without fetching anything.
 */
package com.brilaria.core.domain.discovery.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.core.domain.discovery.model.DiscoveryNewsMapper
import com.brilaria.core.domain.discovery.model.LatestNewsError
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.discovery.model.getProductType
import com.brilaria.core.domain.utils.result.DelayedSuccess
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.util.extension.removeSlash

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetLatestNewsForInstrumentUseCase @Inject constructor(
    private val getTradingCentralDataUseCase: GetTradingCentralDataUseCase,
    private val discoveryNewsMapper: DiscoveryNewsMapper,
    @LocaleQualifier private val locale: () -> String,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<DelayedSuccess<GetLatestNewsForInstrumentUseCase.NewsResult>>(dispatcher) {

    suspend operator fun invoke(
        instrumentName: String,
        instrumentType: String
    ): DelayedSuccess<NewsResult> {
        return executeSuspend {
            val productType = getProductType(instrumentType)
            when (productType) {
                ProductType.STOCK,
                ProductType.COMMODITIES -> {
                    // The regex is a character class, so every '#' and '$' is removed wherever it
                    // appears, e.g. "$AB#C" becomes "ABC".
                    val instrument = instrumentName.replace("[#$]".toRegex(), "")
                    // The locale lambda is invoked on each call, so the locale current at request
                    // time is used rather than one captured at injection.
                    val articlesResult = getTradingCentralDataUseCase(productType = productType.typeValue, locale = locale.invoke())
                        .map { data ->
                            discoveryNewsMapper.mapDataToTradingCentral(data,
                                productType,
                                isLatestNews = true)
                        }
                    when (articlesResult) {
                        is Result.Success -> {
                            val news = articlesResult.value.find { dataItem ->
                                if (productType == ProductType.STOCK) {
                                    // Compares at most the first four characters of the code
                                    // (after removeSlash), so an instrument string longer than
                                    // four characters can never equal it.
                                    dataItem.code.removeSlash().take(4) == instrument
                                } else {
                                    // Case-insensitive substring test: the item name only needs to
                                    // contain the cleaned instrument.
                                    dataItem.name.contains(instrument, true)
                                }
                            }
                            // find returns only the first match, so the list holds zero or one
                            // item; no match still reports a null error.
                            DelayedSuccess.of(NewsResult(news?.let { listOf(it) } ?: emptyList(), null, productType))
                        }
                        is Result.Error -> DelayedSuccess.of(NewsResult(emptyList(), articlesResult.throwable, productType))
                    }
                }
                ProductType.FOREX -> {
                    val instruments =
                        getTradingCentralDataUseCase(productType = productType.typeValue,locale = locale.invoke()).map { data ->
                            discoveryNewsMapper.mapDataToTradingCentral(data,
                                productType,
                                isLatestNews = true)
                        }

                    when (instruments) {
                        is Result.Success -> {
                            // Here the direction is reversed: the raw instrument name, without
                            // '#'/'$' stripping, must contain the item title after removeSlash.
                            val news =
                                instruments.value.find { instrumentName.contains(it.title.removeSlash()) }
                            // Same zero-or-one shape as the stock and commodity branch.
                            DelayedSuccess.of(NewsResult(news?.let { listOf(it) } ?: emptyList(), null, productType))
                        }

                        is Result.Error -> DelayedSuccess.of(
                            NewsResult(
                                emptyList(),
                                LatestNewsError.TradingCentral(instruments.throwable),
                                productType
                            )
                        )
                    }
                }
                else -> DelayedSuccess.of(NewsResult(emptyList(), null, productType))
            }
        }
    }

    /**
     * The error is either a raw throwable (stock and commodity branch) or a
     * LatestNewsError.TradingCentral (forex branch); it is null for success, for no match, and for
     * unsupported types.
     */
    data class NewsResult(
        val list: List<DiscoveryNewsListItem>,
        val error: Throwable?,
        val type: ProductType
    )
}
