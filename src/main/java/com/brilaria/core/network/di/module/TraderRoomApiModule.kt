/*
 * Provides a Trader Room Retrofit API and the pieces it is built from: a shared disk cache,
 * request interceptors, an error-mapping call adapter and a null-serialising Gson converter. The
 * API is not created at injection time. Callers get a factory that fetches the base URL, builds a
 * client and Retrofit instance, and caches the result. A session observer started with the factory
 * rebuilds the cached API each time the user's country value changes, so later calls to get()
 * return the new instance.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.google.gson.GsonBuilder
import com.brilaria.common.di.TraderRoomRequestInterceptorQualifier
import com.brilaria.core.domain.check.AccessManager
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.di.qualifier.LoginLogsInterceptorQualifier
import com.brilaria.core.network.exceptions.ApiExceptionHelper
import com.brilaria.core.network.factory.RxJava2ErrorCallAdapterFactory
import com.brilaria.core.network.interceptors.CacheRequestInterceptor
import com.brilaria.core.network.interceptors.LoginLogsInterceptor
import com.brilaria.core.network.rest.traderroom.TraderRoomApi
import com.brilaria.core.network.rest.traderroom.TraderRoomRequestInterceptor
import com.brilaria.core.network.rest.traderroom.TraderRoomResponseErrorExtractor
import com.brilaria.core.network.rest.traderroom.qualifier.NullableGsonConverterFactoryQualifier
import com.brilaria.core.network.rest.traderroom.qualifier.TraderRoomCallAdapterFactoryQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ForexNetworkApiClientModule::class])
internal class TraderRoomApiModule {

    /**
     * Disk cache limit in bytes: 10 * 1024 * 1024 = 10,485,760 (10 MiB).
     */
    private val CACHE_SIZE = 10 * 1024 * 1024L
    private val CACHE_DIR_NAME = "f4y_http_cache"

    @Provides
    @Singleton
    @JvmName("provideTraderRoomApi\$network_markets4youProdGoogleRelease")
    internal fun provideTraderRoomApi(
        @ForexRestApiOkHttpClientQualifier client: OkHttpClient,
        converter: GsonConverterFactory,
        @NullableGsonConverterFactoryQualifier nullableConverter: GsonConverterFactory,
        @TraderRoomRequestInterceptorQualifier traderRoomRequestInterceptor: Interceptor,
        @TraderRoomCallAdapterFactoryQualifier callAdapterFactory: CallAdapter.Factory,
        cache: Cache,
        cacheInterceptor: CacheRequestInterceptor,
        apiConfigProvider: ApiConfigProvider,
        @InterceptorLogging loggingInterceptor: Interceptor,
        sessionRepository: SessionRepository,
        @LoginLogsInterceptorQualifier loginLogsInterceptor: LoginLogsInterceptor

    ): TraderRoomApi.Factory {
        // The anonymous factory exists once per singleton scope, so its two cached API fields are
        // shared by every injector of TraderRoomApi.Factory.
        return object : TraderRoomApi.Factory {
            private var api: TraderRoomApi? = null

            private var nullableApi: TraderRoomApi? = null

            init {
                // Rebuild the API whenever the user's country changes
                CoroutineScope(Dispatchers.IO).launch {
                    sessionRepository.observeSession()
                        .map {
                            // A missing session, user or country maps to the same empty key, so
                            // moving between "no country" and a real country still counts as a
                            // change.
                            it.session?.user?.country?.name ?: ""
                        }
                        .distinctUntilChanged()
                        .asFlow()
                        .collect {
                            // onErrorComplete swallows a failed rebuild so the collection keeps
                            // running, and the previously cached api stays in place. blockingAwait
                            // makes each rebuild finish on the IO dispatcher before the next
                            // country is handled.
                            recreate().onErrorComplete().blockingAwait()
                        }
                }
            }

            /**
             * defer re-checks the cache on every subscription. The unlocked read is the fast path,
             * and the read inside synchronized avoids starting a second build once one has been
             * cached.
             */
            override fun get(): Single<TraderRoomApi> = Single.defer {
                api?.let {
                    Single.just(it)
                } ?: synchronized(this) {
                    api?.let {
                        Single.just(it)
                    } ?: createApi().doOnSuccess {
                        api = it
                    }
                }
            }

            /**
             * Always builds a fresh instance and replaces api, whether or not one exists.
             * nullableApi is left as it is.
             */
            fun recreate(): Completable = Completable.defer {
                synchronized(this) {
                    createApi().doOnSuccess {
                        api = it
                    }.ignoreElement()
                }
            }

            /**
             * Same caching pattern as get(), but with a separate field and the converter that
             * writes null fields into request bodies.
             */
            override fun getNullable(): Single<TraderRoomApi> = Single.defer {
                nullableApi?.let {
                    Single.just(it)
                } ?: synchronized(this) {
                    nullableApi?.let {
                        Single.just(it)
                    } ?: createApi(true).doOnSuccess {
                        nullableApi = it
                    }
                }
            }

            /**
             * Each call fetches the base URL again and derives a new client from the shared one
             * via newBuilder. Network interceptors run in the order added, so the logging
             * interceptor, added last, sees the request after the earlier interceptors have
             * changed it.
             */
            private fun createApi(isNullable: Boolean = false): Single<TraderRoomApi> {

                return apiConfigProvider
                    .fetchTraderRoomApiBaseUrl()
                    .map { baseUrl ->
                        Retrofit.Builder()
                            .baseUrl(baseUrl)
                            .client(
                                client.newBuilder()
                                    .cache(cache)
                                    .addNetworkInterceptor(traderRoomRequestInterceptor)
                                    .addNetworkInterceptor(cacheInterceptor)
                                    .addNetworkInterceptor(loginLogsInterceptor)
                                    .addNetworkInterceptor(loggingInterceptor)
                                    .build()
                            )
                            .addConverterFactory(
                                if (isNullable) nullableConverter
                                else converter
                            )
                            .addCallAdapterFactory(callAdapterFactory)
                            .build()
                            .create(TraderRoomApi::class.java)
                    }
            }
        }
    }

    /**
     * Wraps the standard RxJava2 adapter with context, a Trader Room message extractor and the
     * exception helper, so failed calls are mapped through them.
     */
    @TraderRoomCallAdapterFactoryQualifier
    @Provides
    @Singleton
    fun provideTraderRoomCallAdapterFactory(
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
        @ApplicationContext context: Context,
        messageExtractor: TraderRoomResponseErrorExtractor,
        apiExceptionHelper: ApiExceptionHelper
    ): CallAdapter.Factory = RxJava2ErrorCallAdapterFactory(
        rxJava2CallAdapterFactory,
        context,
        messageExtractor,
        apiExceptionHelper
    )

    /**
     * serializeNulls makes Gson emit JSON nulls for null fields instead of omitting them. This is
     * the only difference from the default converter.
     */
    @NullableGsonConverterFactoryQualifier
    @Provides
    @Singleton
    fun provideNullableGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder()
            .serializeNulls()
            .create()
    )

    /**
     * Returns the TraderRoomResponseErrorExtractor object itself rather than a new instance.
     */
    @Provides
    @Singleton
    fun provideTraderRoomResponseErrorMessageExtractor(): TraderRoomResponseErrorExtractor =
        TraderRoomResponseErrorExtractor

    @TraderRoomRequestInterceptorQualifier
    @Provides
    @Singleton
    fun provideTraderRoomRequestInterceptor(
        @ApplicationContext
        context: Context,
        accessManager: AccessManager
    ): Interceptor = TraderRoomRequestInterceptor(context, accessManager)

    @Provides
    @Singleton
    fun cacheRequestInterceptor(): CacheRequestInterceptor = CacheRequestInterceptor()

    /**
     * Stored under the app's cache directory, which the system may clear, and capped at
     * CACHE_SIZE.
     */
    @Provides
    @Singleton
    fun provideOkHttpCacheDir(@ApplicationContext context: Context): Cache {
        return Cache(File(context.cacheDir, CACHE_DIR_NAME), CACHE_SIZE)
    }
}
