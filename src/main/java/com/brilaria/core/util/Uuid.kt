/*
 * Declares a single method that returns a new UUID as a String.
 */
package com.brilaria.core.util

interface Uuid {
    fun randomUUID(): String
}
