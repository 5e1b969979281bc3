/*
 * Builds comparators and equators from natural ordering, a selected key, or plain == equality.
 */
package com.brilaria.core.util.collection

fun <T : Comparable<T>> compare(): Comparator<T> =
  Comparator { left, right -> left.compareTo(right) }

fun <T> equalBy(selector: (T) -> Any?): Equator<T, T> =
  { left, right -> selector(left) == selector(right) }

fun <T> equal(): Equator<T, T> =
  { left, right -> left == right }
