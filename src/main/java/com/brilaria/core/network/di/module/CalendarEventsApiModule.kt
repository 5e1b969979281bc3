/*
 * Builds the economic-calendar REST interface and the helpers it needs. Its Retrofit instance uses
 * the shared REST OkHttp client extended with a logging network interceptor, a Gson converter, and
 * a call adapter that wraps an injected RxJava2 factory with error handling based on a
 * CalendarResponseErrorExtractor and ApiExceptionHelper. A request signer is also provided, built
 * from key strings in resources and the system clock.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.network.R
import com.brilaria.core.network.di.qualifier.CalendarCallAdapterFactoryQualifier
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.exceptions.ApiExceptionHelper
import com.brilaria.core.network.factory.RxJava2ErrorCallAdapterFactory
import com.brilaria.core.network.rest.calendar.ApiRequestSigner
import com.brilaria.core.network.rest.calendar.CalendarEventsApi
import com.brilaria.core.network.rest.calendar.CalendarResponseErrorExtractor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module provides dependencies to create the instance of the [CalendarEventsApi] interface.
 */
@Module(includes = [ForexNetworkApiClientModule::class])
internal class CalendarEventsApiModule {

    /**
     * Creates a Retrofit Api [CalendarEventsApi].
     */
    @[Provides Singleton]
    @JvmName("provideCalendarEventsApi\$network_markets4youProdGoogleRelease")
    internal fun provideCalendarEventsApi(
        @ApplicationContext context: Context,
        @ForexRestApiOkHttpClientQualifier client: OkHttpClient,
        @CalendarCallAdapterFactoryQualifier callAdapterFactory: CallAdapter.Factory,
        @InterceptorLogging loggingInterceptor: Interceptor,
        converter: GsonConverterFactory): CalendarEventsApi {
        // newBuilder() makes a derived client that shares the injected client's connection pool
        // and dispatcher. The logging interceptor is added only to this copy, so other APIs using
        // the same client are not logged. As a network interceptor it sees the final request,
        // including headers OkHttp adds, and is skipped for responses served from cache.
        val builder = Retrofit.Builder()
            .baseUrl(context.getString(R.string.economic_calendar_base_url))
            .client(client.newBuilder()
                .addNetworkInterceptor(loggingInterceptor)
                .build())
            .addConverterFactory(converter)
            .addCallAdapterFactory(callAdapterFactory)
        return builder.build().create(CalendarEventsApi::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideApiRequestSigner\$network_markets4youProdGoogleRelease")
    internal fun provideApiRequestSigner(
        @ApplicationContext context: Context
    ): ApiRequestSigner {
        // Both keys come from string resources. The CurrentTime object reads
        // System.currentTimeMillis on every call instead of returning a value fixed when the
        // signer is created.
        return ApiRequestSigner(
            publicKey = context.getString(R.string.auth_public_key),
            privateKey = context.getString(R.string.auth_private_key),
            currentTime = object : CurrentTime {
                override fun currentTimeMillis(): Long {
                    return System.currentTimeMillis()
                }
            })
    }

    @Provides
    @Singleton
    @CalendarCallAdapterFactoryQualifier
    fun provideCalendarCallAdapterFactory(
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        @ApplicationContext context: Context,
        errorMessageExtractor: CalendarResponseErrorExtractor,
        apiExceptionHelper: ApiExceptionHelper): CallAdapter.Factory {
        // Wraps the unqualified RxJava2CallAdapterFactory binding, so Rx calls on this API get the
        // error handling built from the extractor and the exception helper.
        return RxJava2ErrorCallAdapterFactory(
            rxJava2CallAdapterFactory,
            context,
            errorMessageExtractor,
            apiExceptionHelper)
    }

    @Provides
    @Singleton
    fun provideCalendarResponseErrorMessageExtractor(
        @ApplicationContext context: Context): CalendarResponseErrorExtractor {
        // A single extractor instance is shared by every consumer, because the binding is scoped
        // as a singleton.
        return CalendarResponseErrorExtractor(context)
    }

}
