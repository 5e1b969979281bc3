/*
 * Small Iterable helpers: a one-element iterable, a read-only snapshot, a null-or-empty check, and
 * iteration with each element as receiver.
 */
package com.brilaria.core.util.collection

import java.util.Collections

fun <T> iterableOf(element: T): Iterable<T> {
  return object : Iterable<T> {
    override fun iterator(): Iterator<T> {
      return SingletonIterator(element)
    }
  }
}

/**
 * Copies through toList first, so later changes to the source do not show in the result.
 */
fun <T> Iterable<T>.toCollection(): Collection<T> =
  Collections.unmodifiableCollection(this.toList())

fun Iterable<*>?.empty() =
  this == null || !this.any()

/**
 * Runs action with each element as its receiver.
 */
inline fun <T> Iterable<T>.each(action: T.() -> Unit) {
  for (element in this) element.action()
}
