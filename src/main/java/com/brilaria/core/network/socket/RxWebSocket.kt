/*
 * Turns raw text frames from a socket core into SocketData via a message adapter, and forwards
 * outgoing text to the same core. Each frame is parsed on the io scheduler; concatMapEager lets
 * parses overlap but emits results in arrival order. On upstream errors the stream resubscribes
 * with backoff and pushes a wait notice to errorRelay on each retry.
 */
package com.brilaria.core.network.socket

import com.jakewharton.rxrelay2.PublishRelay
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import com.brilaria.core.network.socket.adapter.MessageAdapter
import com.brilaria.core.network.socket.model.SocketData
import com.brilaria.core.util.rx.Schedulers
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import timber.log.Timber

class RxWebSocket(
    private val socketCore: SocketCore,
    private val schedulers: Schedulers,
    messageFactory: MessageAdapter.Factory<SocketData>
) {
    private var messageAdapter = messageFactory.create()

    /**
     * A PublishRelay keeps nothing, so subscribers that join late miss earlier notices.
     */
    val errorRelay = PublishRelay.create<String>()

    interface SocketCore {

        @Receive
        fun observeRawData(): Flowable<String>

        @Send
        fun sendMessage(message: String): Boolean
    }

    /**
     * publish with autoConnect(0) connects at construction, before anyone subscribes; frames that
     * arrive while there are no subscribers are dropped, and all subscribers share one upstream
     * subscription.
     */
    val data: Flowable<SocketData> = socketCore.observeRawData()
        .concatMapEager { messageString ->
            Flowable.fromCallable {
                messageAdapter.fromMessage(messageString)
            }.subscribeOn(schedulers.io())
        }
        .onErrorResumeNext { throwable: Throwable ->
            Flowable.error(throwable)
        }
        // Retries up to RETRY_COUNT times with exponentially growing delay
        .retryWhen { throwableFlowable: Flowable<Throwable> ->
            return@retryWhen throwableFlowable
                .zipWith(Flowable.range(1, RETRY_COUNT),
                    BiFunction<Throwable, Int, Pair<Throwable, Double>> { first: Throwable, second: Int ->
                        return@BiFunction Pair(first, second.toDouble())
                    })
                .flatMap { retryResult: Pair<Throwable, Double> ->
                    val waitMillis = (100 * 2.0.pow(retryResult.second)).toLong()
                    // The delay is 100 ms times 2 to the attempt number, so 200, 400, 800, 1600
                    // and 3200 ms for attempts 1 to 5. A sixth error finds the range used up, so
                    // zip completes and data completes without an error.
                    return@flatMap (Flowable.timer(waitMillis, TimeUnit.MILLISECONDS)
                        .map { Pair(retryResult.first, waitMillis) })
                }.flatMap { throwableAndWaitMillisPair: Pair<Throwable, Long> ->
                    errorRelay.accept("Failed to observe WebSocket. Please wait...")

                    Timber.e(throwableAndWaitMillisPair.first,
                        "Failed to observe WebSocket after ${throwableAndWaitMillisPair.second} ms.")

                    return@flatMap Flowable.just(throwableAndWaitMillisPair)
                }
        }
        .publish()
        .autoConnect(0)

    /**
     * The Boolean from the core is only logged; callers get no result and failed sends are not
     * retried.
     */
    fun sendMessage(message: String) {
        if (socketCore.sendMessage(message)) {
            Timber.d("Successfully send message $message")
        } else {
            Timber.e("Failed to send message $message")
        }
    }
    companion object {

        private const val RETRY_COUNT = 5
    }
}
