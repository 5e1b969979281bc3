/*
 * Keeps a FIFO of distinct keys with each key's latest value: offering a key already queued
 * replaces its value but keeps its place. Poll returns values in first-offer order, one per key.
 */
package com.brilaria.core.util.collection

import java.util.HashMap
import java.util.LinkedList

class UpdatedQueue<K, V: Any> {

    private val queue = LinkedList<K>()
    private val map = HashMap<K, V>()

    fun offer(key: K, value: V) {
        synchronized(this) {
            if (map.containsKey(key)) {
                map[key] = value
            } else {
                queue.offer(key)
                map[key] = value
            }
        }
    }

    fun poll(): V? = synchronized(this) {
        // Each queued key has a map entry, so remove yields the value and clears the key for
        // re-queueing.
        queue.poll()?.let { requireNotNull(map.remove(it)) }
    }

    fun clear() {
        synchronized(this) {
            queue.clear()
            map.clear()
        }
    }

    fun isEmpty(): Boolean = queue.isEmpty()
}
