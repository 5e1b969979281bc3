/*
 * Wraps a possibly null value as Some, or as one shared None cast to any type.
 */
package com.brilaria.core.util

sealed class Optional<T> {
    abstract fun get(): T?

    val isPresent: Boolean get() = get() != null
    val isNull: Boolean get() = get() == null

    fun valueOrNull(): T? = when (this) {
        is Some -> value
        is None -> null
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun <T> of(value: T?): Optional<T> = if (value != null) Some(value) else none<T>()

        @Suppress("UNCHECKED_CAST")
        fun <T> none(): Optional<T> = NoneInstance as None<T>
    }

    open class None<T> : Optional<T>() {
        override fun get(): T? = null
    }

    private object NoneInstance : None<Any>()

    data class Some<T>(val value: T) : Optional<T>() {
        override fun get(): T? = value
    }
}
