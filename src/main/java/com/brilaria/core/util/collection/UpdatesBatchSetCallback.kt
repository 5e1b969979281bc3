/*
 * Turns set change callbacks into UpdatesBatch deliveries. Outside a batch, each add, remove or
 * change reaches the consumer at once as a one-item batch. Inside batches, items gather in
 * builder, and moves are ignored.
 */
package com.brilaria.core.util.collection

import java.util.concurrent.atomic.AtomicInteger

@Suppress("MemberVisibilityCanBePrivate")
class UpdatesBatchSetCallback<T>(
    private val consumer: (UpdatesBatch<T>) -> Unit
) : UpdatedIndexedSet.Callback<T> {
    private val locks = AtomicInteger()
    val builder = UpdatesBatch.Builder<T>()

    override fun onAdded(index: Int, element: T) {
        if (isInBatch()) {
            builder.added(element)
        } else {
            consumer.invoke(UpdatesBatch.create(added = iterableOf(element)))
        }
    }

    override fun onRemoved(index: Int, element: T) {
        if (isInBatch()) {
            builder.removed(element)
        } else {
            consumer.invoke(UpdatesBatch.create(removed = iterableOf(element)))
        }
    }

    override fun onChanged(index: Int, element: T) {
        if (isInBatch()) {
            builder.changed(element)
        } else {
            consumer.invoke(UpdatesBatch.create(changed = iterableOf(element)))
        }
    }

    override fun onMoved(oldIndex: Int, newIndex: Int, element: T) {
    }

    override fun onStartBatch() {
        locks.incrementAndGet()
    }

    override fun onFinishBatch() {
        // Only the outermost finish delivers, and only if something was recorded: start, start,
        // add, finish, finish calls the consumer once.
        if (locks.decrementAndGet() == 0 && builder.hasUpdates()) {
            consumer.invoke(builder.flush())
        }
    }

    private fun isInBatch(): Boolean = locks.get() != 0
}
