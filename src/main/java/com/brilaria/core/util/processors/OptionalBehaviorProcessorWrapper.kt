/*
 * Wraps a behavior processor of Optional values so callers push plain items, or clear it by
 * emitting an empty Optional.
 */
package com.brilaria.core.util.processors

import com.brilaria.core.util.Optional

import io.reactivex.processors.BehaviorProcessor

class OptionalBehaviorProcessorWrapper<T> {

    private val behaviorProcessor: BehaviorProcessor<Optional<T>> = BehaviorProcessor.create()

    fun clear() {
        behaviorProcessor.onNext(Optional.none())
    }

    fun onNext(item: T) {
        behaviorProcessor.onNext(Optional.of(item))
    }
}
