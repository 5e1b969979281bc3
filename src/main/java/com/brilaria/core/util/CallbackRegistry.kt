/*
 * Keeps a set of callbacks, each held at most once. Optional hooks fire only when a callback is
 * actually added or removed. add returns a Cancellable that removes that same callback, and every
 * change to the set runs inside a lock on the set itself.
 */
package com.brilaria.core.util

import androidx.collection.ArraySet
import io.reactivex.functions.Cancellable
import io.reactivex.functions.Consumer

class CallbackRegistry<C : Any>(
    private val onAdded: Consumer<C>? = null,
    private val onRemoved: Consumer<C>? = null
) : Iterable<C> {

    private val callbacks = ArraySet<C>()

    fun add(callback: C): Cancellable {
        synchronized(callbacks) {
            // ArraySet.add returns false for a duplicate. Re-adding an existing callback therefore
            // fires no onAdded, yet it still returns a Cancellable that removes it.
            if (callbacks.add(callback)) {
                onAdded?.accept(callback)
            }
        }
        return Cancellable { remove(callback) }
    }

    fun remove(callback: C) {
        synchronized(callbacks) {
            if (callbacks.remove(callback)) {
                onRemoved?.accept(callback)
            }
        }
    }

    fun hasCallbacks(): Boolean = !callbacks.isEmpty()

    fun clear() {
        synchronized(callbacks) {
            // The members are copied before clearing so that onRemoved can run for each former
            // member. The copy is skipped when there is no hook.
            val snapshot = if (onRemoved != null) callbacks.toList() else null
            callbacks.clear()
            snapshot?.forEach { onRemoved?.accept(it) }
        }
    }

    override fun iterator() = callbacks.iterator()
}
