/*
 * Builds the historical-data clients for the real and demo environments. A single factory, built
 * on the injected Forex OkHttp client, turns a base URL into a Retrofit-backed HistoricalDataApi.
 * Each environment provider calls it twice, once for the primary URL and once for the fallback URL
 * read from string resources, and wraps the pair in BackedHistoricalDataApi. Both environment
 * clients are singletons, so the four underlying Retrofit instances are created once per
 * component.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.brilaria.core.network.R
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.rest.historical.BackedHistoricalDataApi
import com.brilaria.core.network.rest.historical.HistoricalDataApi
import com.brilaria.core.network.rest.historical.HistoricalDataDemoApi
import com.brilaria.core.network.rest.historical.HistoricalDataRealApi
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module(
    includes = [ForexNetworkApiClientModule::class]
)
internal class HistoricalDataApiModule {

    @Provides
    @Singleton
    @HistoricalDataRealApi
    @JvmName("provideHistoricalDataRealApi\$network_markets4youProdGoogleRelease")
    internal fun provideHistoricalDataRealApi(@ApplicationContext context: Context, factory: HistoricalDataApi.Factory): HistoricalDataApi {
        // The real and demo providers differ only in which string resources they read. Each URL
        // becomes a Retrofit base URL, so it must end in a slash or building fails with
        // IllegalArgumentException.
        val url = context.getString(R.string.url_historical_data_prod)
        val primary = factory.create(url)
        val fallbackUrl = context.getString(R.string.url_historical_data_prod_fallback)
        val fallback = factory.create(fallbackUrl)
        // The client built from the primary URL is passed first and the one built from the
        // fallback URL second.
        return BackedHistoricalDataApi(primary, fallback)
    }

    @Provides
    @Singleton
    @HistoricalDataDemoApi
    @JvmName("provideHistoricalDataDemoApi\$network_markets4youProdGoogleRelease")
    internal fun provideHistoricalDataDemoApi(@ApplicationContext context: Context, factory: HistoricalDataApi.Factory): HistoricalDataApi {
        val url = context.getString(R.string.url_historical_data_demo)
        val primary = factory.create(url)
        val fallbackUrl = context.getString(R.string.url_historical_data_demo_fallback)
        val fallback = factory.create(fallbackUrl)
        return BackedHistoricalDataApi(primary, fallback)
    }

    @Provides
    @Singleton
    @JvmName("provideHistoricalDataApiFactory\$network_markets4youProdGoogleRelease")
    internal fun provideHistoricalDataApiFactory(converterFactory: GsonConverterFactory,
                                        @ForexRestApiOkHttpClientQualifier okHttpClient: OkHttpClient,
                                        callAdapterFactory: CallAdapter.Factory,
                                        @InterceptorLogging networkLoggingInterceptor: Interceptor): HistoricalDataApi.Factory {
        return object : HistoricalDataApi.Factory {
            override fun create(url: String): HistoricalDataApi {
                return with(Retrofit.Builder()) {
                    // newBuilder keeps the Forex client's connection pool, dispatcher and SSL
                    // setup. It replaces that client's 20/20/30-second timeouts and 30-second ping
                    // with 60 seconds each, so historical requests get longer limits without
                    // changing the shared client.
                    client(
                        okHttpClient.newBuilder()
                            .addNetworkInterceptor(networkLoggingInterceptor)
                            .connectTimeout(60L, TimeUnit.SECONDS)
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .pingInterval(60L, TimeUnit.SECONDS)
                            .build()
                    )
                    addConverterFactory(converterFactory)
                    addCallAdapterFactory(callAdapterFactory)
                    baseUrl(url)
                    // Every create call builds a new OkHttpClient and Retrofit, so the returned
                    // API should be kept rather than created per request.
                    build().create(HistoricalDataApi::class.java)
                }
            }
        }
    }
}
