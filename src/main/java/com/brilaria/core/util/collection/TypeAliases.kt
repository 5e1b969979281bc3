/*
 * Names a two-argument predicate that decides whether a left value and a right value match.
 */
package com.brilaria.core.util.collection

typealias Equator<L, R> = (L, R) -> Boolean
