/*
 * The consumed flag flips on the first next(); after that hasNext() is false and next() throws
 * NoSuchElementException.
 */
package com.brilaria.core.util.collection

/**
 * Iterates over one element, once.
 */
class SingletonIterator<T>(private val element: T) : Iterator<T> {

  private var consumed = false

  override fun hasNext(): Boolean = !consumed

  override fun next(): T {
    if (consumed) throw NoSuchElementException()
    consumed = true
    return element
  }
}
