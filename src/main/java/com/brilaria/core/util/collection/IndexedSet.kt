/*
 * Mutable set that also exposes item positions, indexed access and removal, bulk replacement and
 * batched operations.
 */
package com.brilaria.core.util.collection

interface IndexedSet<T> : MutableSet<T> {
  fun indexOf(item: T): Int
  fun get(index: Int): T
  fun replaceWith(elements: Iterable<T>): Boolean
  fun removeItemAt(index: Int): T
  fun <R> inBatch(ops: IndexedSet<T>.() -> R): R
}
