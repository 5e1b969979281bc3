/*
 * Assembles the Retrofit pieces shared by the included API modules: the call adapter factory, the
 * Gson and XML converters, error-message handling and a session-free marketplace API. Calls go
 * through an RxJava2 adapter that subscribes on the IO scheduler. That adapter is passed into an
 * outer adapter together with the response error extractor and ApiExceptionHelper. The no-network
 * text is read first and passed to ApiExceptionHelper, which then feeds the outer adapter, so
 * Dagger builds them in that order.
 */
package com.ixlatec.app.di

import android.content.Context
import com.ixlatec.app.utils.AndroidFieldNamingStrategy
import com.forex4you.android.R
import com.google.gson.GsonBuilder
import com.brilaria.core.network.di.module.AnalyticsApiModule
import com.brilaria.core.network.di.module.CalendarEventsApiModule
import com.brilaria.core.network.di.module.HistoricalDataApiModule
import com.brilaria.core.network.di.module.MarketplaceApiModule
import com.brilaria.core.network.di.module.TraderRoomApiModule
import com.brilaria.core.network.di.qualifier.NoNetworkQualifierError
import com.brilaria.core.network.exceptions.ApiExceptionHelper
import com.brilaria.core.network.extractor.ResponseErrorMessageExtractor
import com.brilaria.core.network.factory.RxJava2ErrorCallAdapterFactory
import com.brilaria.core.network.marketplace.DefaultMarketplaceApiQualifier
import com.brilaria.core.network.marketplace.MarketplaceApi
import com.brilaria.core.network.marketplace.MarketplaceApiNoSession
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.utils.extractors.DefaultResponseErrorExtractor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Listing these modules here installs their bindings wherever RestApiModule is installed, so they
 * need not be added separately.
 */
@Module(
    includes = [
        TraderRoomApiModule::class,
        MarketplaceApiModule::class,
        HistoricalDataApiModule::class,
        CalendarEventsApiModule::class,
        AnalyticsApiModule::class
    ]
)
class RestApiModule {

    /**
     * Read from resources once and cached as a singleton. The text stays in the language active at
     * first injection, even if the locale changes later.
     */
    @NoNetworkQualifierError
    @Singleton
    @Provides
    fun provideNoNetworkError(@ApplicationContext context: Context): String =
        context.getString(R.string.error_internet_unavailable)

    @Singleton
    @Provides
    fun provideCallAdapterFactory(
        callAdapterFactory: RxJava2CallAdapterFactory,
        @ApplicationContext context: Context,
        messageExtractor: ResponseErrorMessageExtractor,
        apiExceptionHelper: ApiExceptionHelper
    ): CallAdapter.Factory {
        return RxJava2ErrorCallAdapterFactory(
            callAdapterFactory,
            context,
            messageExtractor,
            apiExceptionHelper
        )
    }

    @Singleton
    @Provides
    fun provideApiExceptionHelper(
        @NoNetworkQualifierError noNetworkError: String
    ): ApiExceptionHelper {
        return ApiExceptionHelper(noNetworkError)
    }

    @Provides
    @Singleton
    fun provideResponseErrorExtractor(): ResponseErrorMessageExtractor {
        // DefaultResponseErrorExtractor is a Kotlin object, so the same instance is returned every
        // time.
        return DefaultResponseErrorExtractor
    }

    @Singleton
    @Provides
    fun provideRxJavaFactory(
        schedulers: Schedulers
    ): RxJava2CallAdapterFactory {
        // createWithScheduler makes each Retrofit reactive call subscribe on the IO scheduler, so
        // callers need not add subscribeOn themselves.
        return RxJava2CallAdapterFactory.createWithScheduler(schedulers.io())
    }

    @Singleton
    @Provides
    internal fun provideGsonConverterFactory(): GsonConverterFactory {
        val gsonBuilder = GsonBuilder()
        // JSON keys are matched to fields through AndroidFieldNamingStrategy, both when parsing
        // and when serializing.
        gsonBuilder.setFieldNamingStrategy(AndroidFieldNamingStrategy())
        return GsonConverterFactory.create(gsonBuilder.create())
    }

    @Singleton
    @Provides
    internal fun provideXmlConverterFactory(): SimpleXmlConverterFactory {
        return SimpleXmlConverterFactory.create()
    }

    @DefaultMarketplaceApiQualifier
    @Provides
    @Singleton
    fun defaultMarketplaceApi(
        @ApplicationContext context: Context
    ): MarketplaceApi {
        // The qualifier keeps this session-free MarketplaceApi distinct from any unqualified
        // MarketplaceApi binding.
        return MarketplaceApiNoSession(context)
    }

}
