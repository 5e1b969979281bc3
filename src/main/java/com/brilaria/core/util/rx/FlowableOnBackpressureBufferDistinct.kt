/*
 * The wrapper subscribes a BufferDistinctSubscriber, which is also the downstream's Subscription.
 * Source signals fill the key map and request() adds demand, and both paths call drain(), which a
 * work-in-progress counter lets only one thread run at a time. drain emits buffered items up to
 * the requested count, then signals the terminal event once the buffer is empty after completion
 * or error. Cancellation stops the source and clears the buffer.
 */
package com.brilaria.core.util.rx

import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.subscriptions.SubscriptionHelper
import io.reactivex.internal.util.BackpressureHelper
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * Requests everything from the source and buffers what the downstream has not requested yet,
 * keeping one item per key: a newer item replaces the buffered one with the same key in its place
 * in the queue, so a slow subscriber gets the latest value of every key, in first-seen order.
 */
class FlowableOnBackpressureBufferDistinct<T, K>(
    private val source: Flowable<T>,
    private val keySelector: (T) -> K,
) : Flowable<T>() {

    override fun subscribeActual(s: Subscriber<in T>) {
        source.subscribe(BufferDistinctSubscriber(s, keySelector))
    }

    private class BufferDistinctSubscriber<T, K>(
        private val downstream: Subscriber<in T>,
        private val keySelector: (T) -> K,
    ) : FlowableSubscriber<T>, Subscription {

        /**
         * Nonzero while a drain loop runs; each extra drain call increments it, so the running
         * loop makes another pass instead of a second thread emitting.
         */
        private val wip = AtomicInteger()

        private val buffer = LinkedHashMap<K, T>()
        /**
         * Demand is capped at Long.MAX_VALUE by BackpressureHelper.add and stays unbounded there,
         * because produced does not subtract from Long.MAX_VALUE.
         */
        private val requested = AtomicLong()
        private var upstream: Subscription? = null

        @Volatile
        private var done = false
        /**
         * Written before the volatile done, so a drain that reads done as true also sees this
         * error.
         */
        private var error: Throwable? = null

        @Volatile
        private var cancelled = false

        override fun onSubscribe(s: Subscription) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s
                downstream.onSubscribe(this)
                // The source is never held back; instead, items are collapsed per key while the
                // downstream is slow.
                s.request(Long.MAX_VALUE)
            }
        }

        override fun onNext(t: T) {
            if (done) return
            val key = try {
                keySelector(t)
            } catch (e: Throwable) {
                // A failing key function ends the stream: fatal errors are rethrown, otherwise the
                // source is cancelled and the error goes through onError.
                Exceptions.throwIfFatal(e)
                upstream?.cancel()
                onError(e)
                return
            }
            synchronized(buffer) {
                // Example: with A1 and B1 buffered, A2 with key A gives A2 then B1.
                buffer[key] = t
            }
            drain()
        }

        override fun onError(t: Throwable) {
            if (done) return
            error = t
            done = true
            drain()
        }

        override fun onComplete() {
            if (done) return
            done = true
            drain()
        }

        override fun request(n: Long) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n)
                drain()
            }
        }

        /**
         * If no drain is running, the buffer is cleared here and wip stays nonzero, so later
         * drains return at once; otherwise the running drain sees cancelled and clears it.
         */
        override fun cancel() {
            if (!cancelled) {
                cancelled = true
                upstream?.cancel()
                if (wip.getAndIncrement() == 0) {
                    synchronized(buffer) { buffer.clear() }
                }
            }
        }

        /**
         * Removes and returns the oldest entry's value, or null when empty, holding the lock so
         * onNext cannot interleave.
         */
        private fun poll(): T? = synchronized(buffer) {
            val iterator = buffer.values.iterator()
            if (iterator.hasNext()) iterator.next().also { iterator.remove() } else null
        }

        private fun isEmpty(): Boolean = synchronized(buffer) { buffer.isEmpty() }

        private fun drain() {
            if (wip.getAndIncrement() != 0) return
            // missed counts the passes owed; subtracting it returns wip to 0 only if no drain call
            // came in meanwhile.
            var missed = 1
            while (true) {
                val r = requested.get()
                var e = 0L
                // Example: with r = 3 and five items buffered, three are sent and two wait for the
                // next request.
                while (e != r) {
                    if (cancelled) {
                        synchronized(buffer) { buffer.clear() }
                        return
                    }
                    // done is read before polling, so done plus an empty poll means no item can
                    // still arrive and terminating skips nothing.
                    val d = done
                    val item = poll()
                    if (d && item == null) {
                        val ex = error
                        if (ex != null) downstream.onError(ex) else downstream.onComplete()
                        return
                    }
                    // The buffer is empty but the stream is not done, so emission stops until
                    // onNext or request calls drain again.
                    if (item == null) break
                    downstream.onNext(item)
                    e++
                }
                // Once demand is used up exactly, a finished, empty stream still terminates
                // without waiting for a further request.
                if (e == r) {
                    if (cancelled) {
                        synchronized(buffer) { buffer.clear() }
                        return
                    }
                    if (done && isEmpty()) {
                        val ex = error
                        if (ex != null) downstream.onError(ex) else downstream.onComplete()
                        return
                    }
                }
                if (e != 0L) BackpressureHelper.produced(requested, e)
                // A nonzero result means drain was called during this pass, so the loop runs
                // again.
                missed = wip.addAndGet(-missed)
                if (missed == 0) break
            }
        }
    }
}
