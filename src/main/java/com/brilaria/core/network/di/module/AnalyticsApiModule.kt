/*
 * Wires the analytics REST interface into Dagger as a singleton. A Retrofit instance is built
 * against a base URL read from string resources. It uses the analytics-qualified OkHttp client,
 * the injected SimpleXML converter and the RxJava2 call adapter that this module binds under its
 * own qualifier. Other bindings come from the included client module.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.brilaria.core.network.R
import com.brilaria.core.network.di.qualifier.AnalyticsCallAdapterFactoryQualifier
import com.brilaria.core.network.di.qualifier.AnalyticsOkHttpClientQualifier
import com.brilaria.core.network.rest.analytics.AnalyticsApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Module provides dependencies to create the instance of the [AnalyticsApi] interface.
 */
@Module(includes = [ForexNetworkApiClientModule::class])
internal class AnalyticsApiModule {

    /**
     * Creates a Retrofit Api [AnalyticsApi].
     */
    @[Provides Singleton]
    @JvmName("provideCalendarEventsApi\$network_markets4youProdGoogleRelease")
    internal fun provideCalendarEventsApi(
        @ApplicationContext context: Context,
        @AnalyticsOkHttpClientQualifier client: OkHttpClient,
        converter: SimpleXmlConverterFactory,
        @AnalyticsCallAdapterFactoryQualifier callAdapterFactory: CallAdapter.Factory): AnalyticsApi {
        // Retrofit resolves the relative endpoint paths declared in the interface against this
        // resource URL, so a base URL that has a path must end in '/' or Retrofit throws when
        // setting it.
        val builder = Retrofit.Builder()
            .baseUrl(context.getString(R.string.trading_central_base_url))
            .client(client)
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapterFactory)
        return builder.build().create(
            AnalyticsApi::class.java)
    }

    /**
     * The qualifier keeps this plain RxJava2 factory apart from the calendar module's
     * CallAdapter.Factory binding, which adds error mapping.
     */
    @Provides
    @Singleton
    @AnalyticsCallAdapterFactoryQualifier
    fun provideAnalyticsCallAdapterFactory(): CallAdapter.Factory {
        // Observables from create() run synchronously on the subscribing thread unless the caller
        // applies subscribeOn.
        return RxJava2CallAdapterFactory.create()
    }

}
