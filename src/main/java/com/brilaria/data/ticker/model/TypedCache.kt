package com.brilaria.data.ticker.model

/**
 * Keeps, per key, the last [size] values put under it, oldest first. Reads return a copy, so
 * values may be put from one thread while another reads.
 */
class TypedCache<T>(private val size: Int) {

    private val values = HashMap<String, ArrayDeque<T>>()

    @Synchronized
    fun put(key: String, value: T) {
        val list = values.getOrPut(key) { ArrayDeque(size) }
        if (list.size >= size) {
            list.removeFirst()
        }
        list.addLast(value)
    }

    /**
     * An unknown key gives an empty list.
     */
    @Synchronized
    operator fun get(key: String): List<T> = values[key]?.toList() ?: emptyList()
}
