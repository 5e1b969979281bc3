/*
 * Wires the Dagger graph for the real-time socket. One Moshi instance feeds the socket observer
 * factory, the per-type message parsers and the SocketData adapter, while the qualified OkHttp
 * client, session and API config build the raw WebSocket factory. Three lifecycles are merged into
 * one that tells Scarlet when to connect. Scarlet combines it with the backoff strategy and the
 * RxJava 2 stream adapter to produce SocketCore, which RxWebSocket wraps together with schedulers
 * and message decoding. Every binding is a singleton, so the whole app shares one socket stack.
 */
package com.ixlatec.app.di

import android.app.Application
import com.ixlatec.app.utils.ApplicationResumedLifecycle
import com.ixlatec.app.utils.ConnectivityOnLifecycle
import com.ixlatec.app.utils.LoggedInLifecycle
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import com.tinder.scarlet.retry.BackoffStrategy
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.brilaria.core.domain.config.service.ApiConfigProvider
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.adapter.AlwaysSerializeNullsFactory
import com.brilaria.core.network.adapter.BigDecimalAdapter
import com.brilaria.core.network.adapter.ChartPointAdapter
import com.brilaria.core.network.di.qualifier.ForexRestApiOkHttpClientQualifier
import com.brilaria.core.network.observer.F4YObserveSocketFactory
import com.brilaria.core.network.observer.ObserveSocketFactory
import com.brilaria.core.network.parser.AccountStateUpdateMessageParser
import com.brilaria.core.network.parser.InstrumentUpdateMessageParser
import com.brilaria.core.network.parser.MarketMessageParser
import com.brilaria.core.network.parser.OrderInfoMessageParser
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.adapter.MessageAdapter
import com.brilaria.core.network.socket.adapter.SocketDataMessageAdapter
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.network.socket.parser.HeartBeatMessageParser
import com.brilaria.core.network.socket.parser.MessageFactory
import com.brilaria.core.network.util.newWebSocketFactory
import com.brilaria.core.util.rx.Schedulers
import dagger.Module
import dagger.Provides
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
internal class SocketModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(BigDecimalAdapter)
        .add(ChartPointAdapter())
        .add(AlwaysSerializeNullsFactory())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideObserveSocketFactory(moshi: Moshi): ObserveSocketFactory {
        return F4YObserveSocketFactory(moshi)
    }

    @Provides
    @Singleton
    fun provideWebSocketFactory(
        @ForexRestApiOkHttpClientQualifier okHttpClient: OkHttpClient,
        sessionRepository: SessionRepository,
        observeSocketFactory: ObserveSocketFactory,
        apiConfigProvider: ApiConfigProvider
    ): WebSocket.Factory = okHttpClient.newWebSocketFactory(
        sessionRepository,
        observeSocketFactory,
        apiConfigProvider
    )

    @Provides
    @Singleton
    fun provideLoggedInLifecycle(
        sessionRepository: SessionRepository,
        schedulers: Schedulers
    ): LoggedInLifecycle = LoggedInLifecycle(schedulers, LifecycleRegistry(0L), sessionRepository)

    @Provides
    @Singleton
    fun provideLifecycle(
        app: Application,
        loggedInLifecycle: LoggedInLifecycle
    ): Lifecycle {
        // combineWith yields a lifecycle that is started only while ApplicationResumedLifecycle,
        // ConnectivityOnLifecycle and LoggedInLifecycle are all started, so a stop from any one of
        // them stops the socket.
        return ApplicationResumedLifecycle(
            LifecycleRegistry(SOCKET_SERVICE_STOP_TIMEOUT),
            app
        )
            .combineWith(
                ConnectivityOnLifecycle(
                    LifecycleRegistry(SOCKET_SERVICE_NETWORK_TIMEOUT),
                    app
                )
            )
            .combineWith(loggedInLifecycle)
    }

    @Provides
    @Singleton
    fun provideMessageFactory(moshi: Moshi): MessageFactory = MessageFactory(
        hashMapOf(
            "m" to MarketMessageParser(moshi),
            "SymbolInfo" to InstrumentUpdateMessageParser(moshi),
            "AccountStateUpdate" to AccountStateUpdateMessageParser(moshi),
            "OrderInfo" to OrderInfoMessageParser(moshi),
            "hb" to HeartBeatMessageParser(moshi)
        )
    )

    @Provides
    @Singleton
    fun provideSocketDataAdapterFactory(
        moshi: Moshi,
        messageFactory: MessageFactory
    ): MessageAdapter.Factory<SocketData> = SocketDataMessageAdapter.Factory(moshi, messageFactory)

    @Provides
    @Singleton
    fun provideStreamAdapterFactory(): StreamAdapter.Factory = RxJava2StreamAdapterFactory()

    @Provides
    @Singleton
    fun provideBackoffStrategy(): BackoffStrategy = ExponentialWithJitterBackoffStrategy(
        1000,
        10000,
        Random()
    )

    @Provides
    @Singleton
    fun provideScarletCore(
        streamAdapterFactory: StreamAdapter.Factory,
        lifecycle: Lifecycle,
        webSocketFactory: WebSocket.Factory,
        backoffStrategy: BackoffStrategy
    ): RxWebSocket.SocketCore {
        // Scarlet.create returns a runtime implementation of the SocketCore interface whose
        // connection follows the combined lifecycle and is retried with the backoff strategy.
        val core = Scarlet.Builder()
            .addStreamAdapterFactory(streamAdapterFactory)
            .lifecycle(lifecycle)
            .webSocketFactory(webSocketFactory)
            .backoffStrategy(backoffStrategy)
            .build()
            .create(RxWebSocket.SocketCore::class.java)
        return core
    }

    @Provides
    @Singleton
    fun provideRxWebSocket(
        socketCore: RxWebSocket.SocketCore,
        schedulers: Schedulers,
        messageFactory: MessageAdapter.Factory<SocketData>
    ): RxWebSocket = RxWebSocket(socketCore, schedulers, messageFactory)

    companion object {
        // Both timeouts are 3 seconds converted to 3000 ms, the unit that LifecycleRegistry
        // expects.
        private val SOCKET_SERVICE_STOP_TIMEOUT = TimeUnit.SECONDS.toMillis(3)
        private val SOCKET_SERVICE_NETWORK_TIMEOUT = TimeUnit.SECONDS.toMillis(3)
    }
}
