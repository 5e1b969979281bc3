/*
 * Provides the Trading Central calendar events Retrofit API together with its own call adapter
 * factory. Unlike the Trader Room API, it is built eagerly as a singleton from a fixed base URL
 * and the shared REST client, with no caching layer or rebuild.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.brilaria.core.network.R
import com.brilaria.core.network.di.qualifier.RestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.TradingCentralCalendarCallAdapterFactoryQualifier
import com.brilaria.core.network.rest.calendar.TradingCentralCalendarEventsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ForexNetworkApiClientModule::class])
internal class TradingCentralCalendarEventsApiModule {
    @Provides
    @Singleton
    @JvmName("provideTradingCentralCalendarEventsApi\$network_markets4youProdGoogleRelease")
    internal fun provideTradingCentralCalendarEventsApi(
        @ApplicationContext context: Context,
        @RestApiOkHttpClientQualifier client: OkHttpClient,
        converter: GsonConverterFactory,
        @TradingCentralCalendarCallAdapterFactoryQualifier
        callAdapterFactory: CallAdapter.Factory
    ): TradingCentralCalendarEventsApi = Retrofit.Builder().run {
        // The base URL is read from a string resource once, when the singleton is created, so
        // changing it requires a new object graph.
        baseUrl(context.getString(R.string.tradingcentral_calendar_events_api_base_url))
        client(client)
        addConverterFactory(converter)
        // The qualifier ties this API to the plain adapter below, not to the Trader Room
        // error-mapping one.
        addCallAdapterFactory(callAdapterFactory)
        build().create(TradingCentralCalendarEventsApi::class.java)
    }

    /**
     * A stock RxJava2 adapter with no error wrapping, so HTTP failures reach subscribers as
     * Retrofit's own exceptions.
     */
    @TradingCentralCalendarCallAdapterFactoryQualifier
    @Provides
    @Singleton
    fun provideTradingCentralCalendarCallAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
