/*
 * The then function chains two batch transformers: for a given Type, the second receives the
 * first's output sequence. Sequence.toCollection collects a sequence into a list and wraps it
 * read-only.
 */
@file:JvmName("UpdatesBatchKt")

package com.brilaria.core.util.collection

import java.util.Collections

infix fun <T> ((UpdatesBatch.Type, Sequence<T>) -> Sequence<T>).then(
    next: (UpdatesBatch.Type, Sequence<T>) -> Sequence<T>
): (UpdatesBatch.Type, Sequence<T>) -> Sequence<T> {
    return { type, source -> next.invoke(type, invoke(type, source)) }
}

fun <T> Sequence<T>.toCollection(): Collection<T> = Collections.unmodifiableCollection(toList())
