/*
 * Provides the trading-room network client and the parts it needs. The Retrofit API is not built
 * at injection time. A lazy factory fetches the base URL asynchronously on the first get(), caches
 * the resulting interface, and drops it on reset() so that the next get() rebuilds it with a
 * freshly fetched URL. Requests go through the injected Call.Factory and a lenient Moshi
 * converter.
 */
package com.brilaria.core.network.di.module

import com.squareup.moshi.Moshi
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.network.ApiRequestExecutor
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.di.qualifier.LoginLogsInterceptorQualifier
import com.brilaria.core.network.interceptors.LoginLogsInterceptor
import com.brilaria.core.network.retrofit.ForexNetworkApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.rx2.await
import okhttp3.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Module provides dependencies to create and configure network apis.
 */
@Module(includes = [NetworkModule::class])
class ForexNetworkApiClientModule {

    @[Provides Singleton]
    fun provideForexNetworkClient(forexNetworkApi: ForexNetworkApi.Factory): ForexNetworkClient {
        return ForexNetworkClient(forexNetworkApi, ApiRequestExecutor())
    }

    @[Provides Singleton LoginLogsInterceptorQualifier]
    fun provideLoginLogsInterceptor(): LoginLogsInterceptor {
        return LoginLogsInterceptor()
    }

    @[Provides Singleton]
    fun provideForexNetworkApi(
        okhttpCallFactory: Call.Factory,
        apiConfigProvider: ApiConfigProvider,
        moshiConverterFactory: MoshiConverterFactory
    ): ForexNetworkApi.Factory {
        return object : ForexNetworkApi.Factory {
            private var api: ForexNetworkApi? = null

            /**
             * Returns the cached instance when there is one. Otherwise it suspends until the
             * base-URL Single completes; an error from that Single propagates out of get() and
             * leaves the cache empty.
             */
            override suspend fun get(): ForexNetworkApi {
                api?.let { return it }
                val api = createApi()
                this.api = api
                return api
            }

            /**
             * Only clears the cache. Calls already made through the old instance are unaffected.
             */
            override fun reset() {
                api = null
            }

            private suspend fun createApi(): ForexNetworkApi {
                return Retrofit.Builder()
                    .baseUrl(apiConfigProvider.fetchTraderRoomApiBaseUrl().await())
                    .callFactory(okhttpCallFactory)
                    .addConverterFactory(moshiConverterFactory)
                    .build()
                    .create(ForexNetworkApi::class.java)
            }
        }
    }

    @[Provides Singleton]
    fun moshiConverterFactory(moshi: Moshi): MoshiConverterFactory {
        // Lenient mode accepts malformed JSON, such as unquoted names, that strict parsing would
        // reject.
        return MoshiConverterFactory
            .create(moshi)
            .asLenient()
    }
}
