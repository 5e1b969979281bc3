/*
 * Wires the marketplace REST client. One singleton Retrofit.Builder is prepared with an OkHttp
 * client that adds Chucker capture, the marketplace session interceptor, network logging and an
 * in-memory cookie store. MarketplaceApi.Factory then sets a base URL on that shared builder and
 * builds a MarketplaceApi from it. Marketplace calls use RxJava2ErrorCallAdapterFactory, which
 * wraps the plain RxJava2 adapter together with the context, the marketplace error extractor and
 * the exception helper provided here.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.exceptions.ApiExceptionHelper
import com.brilaria.core.network.extractor.MarketplaceResponseErrorExtractor
import com.brilaria.core.network.factory.RxJava2ErrorCallAdapterFactory
import com.brilaria.core.network.interceptors.MarketplaceSidInterceptor
import com.brilaria.core.network.marketplace.MarketplaceApi
import com.brilaria.core.network.marketplace.MarketplaceCallAdapterFactoryQualifier
import com.brilaria.core.network.marketplace.MarketplaceRetrofitBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import javax.inject.Singleton

@Module(
    includes = [ForexNetworkApiClientModule::class]
)
internal class MarketplaceApiModule {

    @Provides
    @Singleton
    @MarketplaceRetrofitBuilder
    @JvmName("provideMarketplaceRetrofitBuilder\$network_markets4youProdGoogleRelease")
    internal fun provideMarketplaceRetrofitBuilder(converterFactory: GsonConverterFactory,
                                          @ForexRestApiOkHttpClientQualifier okHttpClient: OkHttpClient,
                                          @MarketplaceCallAdapterFactoryQualifier rxJava2CallAdapter: CallAdapter.Factory,
                                          @InterceptorLogging networkLoggingInterceptor: Interceptor,
                                          chuckerInterceptor: ChuckerInterceptor,
                                          marketplaceSidInterceptor: MarketplaceSidInterceptor): Retrofit.Builder {
        // Cookies are kept only in memory for the life of this singleton client, and ACCEPT_ALL
        // stores them from any host. Every MarketplaceApi built from this builder shares the same
        // cookie jar.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        // Application interceptors run in the order they are added. Chucker sees the request
        // before the session interceptor changes it, and sees the final response after. Logging is
        // a network interceptor, so it sees the headers actually sent, including cookies from the
        // jar.
        val client = okHttpClient.newBuilder()
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(marketplaceSidInterceptor)
            .addNetworkInterceptor(networkLoggingInterceptor)
            .cookieJar(JavaNetCookieJar(cookieManager))
            .build()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(rxJava2CallAdapter)
    }

    @Provides
    @Singleton
    @JvmName("provideMarketplaceApiFactory\$network_markets4youProdGoogleRelease")
    internal fun provideMarketplaceApiFactory(@MarketplaceRetrofitBuilder retrofitBuilder: Retrofit.Builder,
                                     converterFactory: GsonConverterFactory,
                                     @MarketplaceCallAdapterFactoryQualifier rxJava2CallAdapter: CallAdapter.Factory): MarketplaceApi.Factory {
        return object : MarketplaceApi.Factory {
            override fun create(url: String): MarketplaceApi {
                // The builder is one mutable singleton shared by every create call. Locking on it
                // keeps another thread from swapping the base URL between baseUrl and build, and
                // the Retrofit returned by build is not affected by later changes to the builder.
                return synchronized(retrofitBuilder) {
                    retrofitBuilder
                        .baseUrl(url)
                        .addConverterFactory(converterFactory)
                        .addCallAdapterFactory(rxJava2CallAdapter)
                        .build()
                }.create(MarketplaceApi::class.java)
            }
        }
    }

    @Provides
    @Singleton
    @MarketplaceCallAdapterFactoryQualifier
    fun provideMarketplaceCallAdapterFactory(rxJava2CallAdapterFactory: RxJava2CallAdapterFactory,
                                                            @ApplicationContext
                                                            context: Context,
                                                            errorMessageExtractor: MarketplaceResponseErrorExtractor,
                                                            apiExceptionHelper: ApiExceptionHelper): CallAdapter.Factory =
        RxJava2ErrorCallAdapterFactory(rxJava2CallAdapterFactory, context, errorMessageExtractor, apiExceptionHelper)

    /**
     * The extractor is its own singleton so the error call adapter factory above can receive it by
     * injection.
     */
    @Provides
    @Singleton
    fun provideMarketplaceResponseErrorMessageExtractor(@ApplicationContext context: Context) =
        MarketplaceResponseErrorExtractor(context)
}
