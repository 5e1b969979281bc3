/*
 * Checks a Flowable operator that holds items while the subscriber has no demand. A held item is
 * replaced by a later item with the same key, but it keeps the place where its key was first seen.
 * A completion that arrives while items are still held waits until they are drained. The second
 * test shows that a key selector that throws ends the stream with that error and cancels the
 * source.
 */
package com.brilaria.core.util.rx

import io.reactivex.processors.PublishProcessor
import io.reactivex.subscribers.TestSubscriber
import org.junit.Test

class FlowableOnBackpressureBufferDistinctTest {

    @Test
    fun slowSubscriberGetsLatestValuePerKeyInFirstSeenOrder() {
        val source = PublishProcessor.create<Pair<String, Int>>()
        // Initial request 0, so nothing is delivered until request is called.
        val subscriber = TestSubscriber<Pair<String, Int>>(0)
        source.onBackPressureBufferDistinct { it.first }.subscribe(subscriber)

        source.onNext("EURUSD" to 1)
        source.onNext("GBPUSD" to 1)
        // This replaces EURUSD to 1 but keeps EURUSD ahead of GBPUSD, so the first single request
        // yields EURUSD to 2.
        source.onNext("EURUSD" to 2)
        subscriber.assertNoValues()

        subscriber.request(1)
        subscriber.assertValues("EURUSD" to 2)

        source.onNext("GBPUSD" to 2)
        source.onComplete()
        // GBPUSD to 2 is still held, so onComplete is not passed on yet.
        subscriber.assertNotComplete()
        subscriber.request(5)
        subscriber.assertValues("EURUSD" to 2, "GBPUSD" to 2)
        subscriber.assertComplete()
    }

    @Test
    fun keySelectorFailureCancelsUpstreamAndSignalsError() {
        val source = PublishProcessor.create<Int>()
        val subscriber = TestSubscriber<Int>()
        source.onBackPressureBufferDistinct<Int, Int> { error("no key") }.subscribe(subscriber)

        source.onNext(1)

        subscriber.assertError(IllegalStateException::class.java)
        // With no subscribers left on the processor, the operator has cancelled its upstream.
        check(!source.hasSubscribers())
    }
}
