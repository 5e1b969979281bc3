/*
 * Builds the OkHttp clients the network layer uses, each a separate singleton with its own
 * timeouts and interceptors. The plain Call.Factory and the Forex client pin TLS to the socket
 * factory and trust manager of SslCertificateAuthority and bypass any system proxy. The REST and
 * analytics clients use OkHttp's default TLS and proxy settings. Chucker capture is added to every
 * client here, and all but the Call.Factory use the shared logging interceptor.
 */
package com.brilaria.core.network.di.module

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilaria.common.di.IsDebugType
import com.brilaria.common.di.TraderRoomRequestInterceptorQualifier
import com.brilaria.core.network.di.qualifier.AnalyticsOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.di.qualifier.InterceptorLogging
import com.brilaria.core.network.di.qualifier.RestApiOkHttpClientQualifier
import com.brilaria.core.network.trustmanager.SslCertificateAuthority
import dagger.Module
import dagger.Provides
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.X509TrustManager

@Module(includes = [NetworkModule::class])
internal class NetworkClientModule {

    @Provides
    @Singleton
    fun provideOkHttpCallFactory(@IsDebugType isDebug: Boolean, @TraderRoomRequestInterceptorQualifier traderRoomRequestInterceptor: Interceptor,
                                 sslCertificateAuthority: SslCertificateAuthority,
                                 chuckerInterceptor: ChuckerInterceptor): Call.Factory {

        val apiClient = OkHttpClient
            .Builder()
            .proxy(Proxy.NO_PROXY) // No proxy
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .sslSocketFactory(sslCertificateAuthority.socketFactory, sslCertificateAuthority.trustManager as X509TrustManager)
            .addInterceptor(traderRoomRequestInterceptor)

        // OkHttp Logging Interceptor
        val loggingInterceptor = HttpLoggingInterceptor()
        // A new HttpLoggingInterceptor starts at level NONE, so outside debug builds it is added
        // but logs nothing. In debug builds it logs headers and bodies.
        if (isDebug) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        }

        // These are added after the trader-room interceptor, so both logging and Chucker record
        // requests after that interceptor has changed them.
        apiClient.addInterceptor(loggingInterceptor)
        apiClient.addInterceptor(chuckerInterceptor)

        return apiClient.build()
    }

    /**
     * Starts from a default client, so OkHttp's 10-second timeouts, default TLS and the system
     * proxy apply.
     */
    @Provides
    @Singleton
    @RestApiOkHttpClientQualifier
    fun provideOkHttpClient(@InterceptorLogging networkLoggingInterceptor: Interceptor,
                            chuckerInterceptor: ChuckerInterceptor) =

        OkHttpClient()
            .newBuilder()
            .addInterceptor(chuckerInterceptor)
            .addNetworkInterceptor(networkLoggingInterceptor)
            .build()

    @Provides
    @Singleton
    @AnalyticsOkHttpClientQualifier
    fun provideAnalyticsOkHttpClient(@InterceptorLogging networkLoggingInterceptor: Interceptor,
                                     chuckerInterceptor: ChuckerInterceptor): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(chuckerInterceptor)
            .addNetworkInterceptor(networkLoggingInterceptor)
            .build()
    }

    /**
     * Unlike the other clients, this one adds the shared logging interceptor as an application
     * interceptor. It therefore logs once per call, before retries and redirects, rather than once
     * per network request. The historical-data and marketplace clients derive from this one
     * through newBuilder.
     */
    @Provides
    @Singleton
    @ForexRestApiOkHttpClientQualifier
    fun provideForexOkHttpClient(@InterceptorLogging networkLoggingInterceptor: Interceptor,
                                 chuckerInterceptor: ChuckerInterceptor,
                                 sslCertificateAuthority: SslCertificateAuthority): OkHttpClient =

        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .pingInterval(30, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY) // No proxy
            .sslSocketFactory(sslCertificateAuthority.socketFactory, sslCertificateAuthority.trustManager as X509TrustManager)
            .addInterceptor(networkLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
}
