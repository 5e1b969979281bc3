/*
 * Provides the shared pieces the network clients depend on and assembles the top-level
 * RestService. The empty key store and ApiConfigProvider go into SslCertificateAuthority, whose
 * socket factory and trust manager the client module uses. The logging and Chucker interceptors
 * are shared by every client that asks for them. provideRestService gathers the trader-room and
 * marketplace factories, calendar, analytics, signer and both historical-data clients into
 * RestServiceRetrofitImpl and returns a proxy around it.
 */
package com.brilaria.core.network.di.module

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.network.R
import com.brilaria.core.network.di.qualifier.ClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.di.qualifier.SSLCertificatesKeyStore
import com.brilaria.core.network.marketplace.DefaultMarketplaceApiQualifier
import com.brilaria.core.network.marketplace.MarketplaceApi
import com.brilaria.core.network.rest.RestService
import com.brilaria.core.network.rest.RestServiceProxy
import com.brilaria.core.network.rest.RestServiceRetrofitImpl
import com.brilaria.core.network.rest.analytics.AnalyticsApi
import com.brilaria.core.network.rest.calendar.ApiRequestSigner
import com.brilaria.core.network.rest.calendar.CalendarEventsApi
import com.brilaria.core.network.rest.calendar.TradingCentralCalendarEventsApi
import com.brilaria.core.network.rest.historical.HistoricalDataApi
import com.brilaria.core.network.rest.historical.HistoricalDataDemoApi
import com.brilaria.core.network.rest.historical.HistoricalDataRealApi
import com.brilaria.core.network.rest.traderroom.TraderRoomApi
import com.brilaria.core.network.trustmanager.SslCertificateAuthority
import com.brilaria.remote_config.di.FirebaseRemoteConfigModule
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber
import java.security.KeyStore
import javax.inject.Singleton

@Module(includes = [FirebaseRemoteConfigModule::class])
internal object NetworkModule {

    @Provides
    @Singleton
    @ClientQualifier
    fun provideClientQualifier(@ApplicationContext context: Context): String =
        context.getString(R.string.marketplace_api_client)

    @Provides
    @Singleton
    @SSLCertificatesKeyStore
    fun provideKeystore(): KeyStore {
        // A KeyStore must be loaded before use. load(null, null) initializes it empty with no
        // password, so it starts with no certificates.
        return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
        }
    }

    @Provides
    @Singleton
    fun provideSslCertificateAuthority(
        apiConfigProvider: ApiConfigProvider,
        @SSLCertificatesKeyStore keyStore: KeyStore
    ): SslCertificateAuthority {
        return SslCertificateAuthority(keyStore, apiConfigProvider)
    }

    @Provides
    @Singleton
    @InterceptorLogging
    fun provideHttpLoggingInterceptor(): Interceptor {
        // Each line the interceptor emits goes to Timber at info level.
        return HttpLoggingInterceptor { message -> Timber.i(message) }
    }

    @Provides
    @Singleton
    @JvmName("provideRestService\$network_markets4youProdGoogleRelease")
    internal fun provideRestService(
        traderRoomApi: TraderRoomApi.Factory,
        marketplaceApiFactory: MarketplaceApi.Factory,
        api: CalendarEventsApi,
        analyticsApi: AnalyticsApi,
        apiRequestSigner: ApiRequestSigner,
        @HistoricalDataDemoApi historicalDataDemoApi: HistoricalDataApi,
        @HistoricalDataRealApi historicalDataRealApi: HistoricalDataApi,
        configProvider: ApiConfigProvider,
        @DefaultMarketplaceApiQualifier marketplaceApi: MarketplaceApi,
        tradingCentralCalendarEventsApi: TradingCentralCalendarEventsApi
    ): RestService {
        // The argument order follows RestServiceRetrofitImpl's constructor, not this method's
        // parameter order: analyticsApi comes after marketplaceApi, and the demo historical client
        // comes before the real one.
        val impl = RestServiceRetrofitImpl(
            traderRoomApi,
            marketplaceApiFactory,
            api,
            apiRequestSigner,
            historicalDataDemoApi,
            historicalDataRealApi,
            configProvider,
            marketplaceApi,
            analyticsApi,
            tradingCentralCalendarEventsApi
        )
        // Callers receive the result of RestServiceProxy.of rather than the implementation itself.
        return RestServiceProxy.of(impl)
    }

    @Provides
    @Singleton
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor =
        ChuckerInterceptor(context)
}
