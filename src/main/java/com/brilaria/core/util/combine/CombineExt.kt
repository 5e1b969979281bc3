/*
 * Extends the kotlinx combine to six flows by pairing two three-flow combines into Triple flows
 * and unpacking both into transform. As with combine, a value is emitted whenever any source
 * emits, once every source has emitted at least once.
 */
@file:JvmName("CombineExtKt")

package com.brilaria.core.util.combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform:  suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    return combine(combine(flow, flow2, flow3, ::Triple), combine(flow4, flow5, flow6, ::Triple)) {
            firstTriple, secondTriple ->
        transform(
            firstTriple.first,
            firstTriple.second,
            firstTriple.third,
            secondTriple.first,
            secondTriple.second,
            secondTriple.third
        )
    }
}
