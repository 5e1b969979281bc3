/*
 * Adds Flowable helpers that buffer under backpressure while deduplicating by key, unwrap present
 * Optionals, and lift one Optional into a single-item Flowable.
 */
package com.brilaria.core.util.rx

import com.brilaria.core.util.Optional

import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins

fun <T, K> Flowable<T>.onBackPressureBufferDistinct(keySelector: (T) -> K): Flowable<T> =
    FlowableOnBackpressureBufferDistinct(
        this,
        { keySelector(it) },
    ).let { RxJavaPlugins.onAssembly(it) }

fun <T> Flowable<Optional<T>>.optional(): Flowable<T> = filter { it.isPresent }.map { it.valueOrNull()!! }

fun <T> Optional<T>.flowable(): Flowable<Optional<T>> = Flowable.just(this)
