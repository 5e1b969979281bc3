/*
 * Holds added, changed and removed items as three separate groups. Builder collects items per
 * type, and build or flush passes them to create, which fills absent groups with empty lists.
 * Transform rewrites each group separately, telling the transformer which Type it handles.
 */
package com.brilaria.core.util.collection

class UpdatesBatch<T> private constructor(
    @JvmField val added: Collection<T>,
    @JvmField val changed: Collection<T>,
    @JvmField val removed: Collection<T>
) {
    /**
     * Sums the three groups, so 2 added plus 1 removed gives size 3, and isEmpty is true only when
     * all three are empty.
     */
    @JvmField
    val size: Int = added.size + changed.size + removed.size

    fun isEmpty(): Boolean = size == 0

    /**
     * The transformer is called once per group, and each result sequence is collected into a
     * read-only list view.
     */
    fun transform(transformer: (type: Type, Sequence<T>) -> Sequence<T>): UpdatesBatch<T> =
        UpdatesBatch(
            added = transformer(Type.ADD, added.asSequence()).toCollection(),
            changed = transformer(Type.CHANGE, changed.asSequence()).toCollection(),
            removed = transformer(Type.REMOVE, removed.asSequence()).toCollection()
        )

    enum class Type { ADD, CHANGE, REMOVE }

    class Builder<T> {

        /**
         * A type's list is created on its first append, so a missing key means that type had no
         * updates, and build passes null for it.
         */
        private val updates = mutableMapOf<Type, MutableList<T>>()

        @Suppress("MemberVisibilityCanBePrivate")
        fun added(item: T): Builder<T> = append(Type.ADD, item)

        @Suppress("MemberVisibilityCanBePrivate")
        fun changed(item: T): Builder<T> = append(Type.CHANGE, item)

        fun removed(item: T): Builder<T> = append(Type.REMOVE, item)

        fun hasUpdates(): Boolean = hasUpdates(Type.ADD)
                || hasUpdates(Type.CHANGE)
                || hasUpdates(Type.REMOVE)

        fun build(): UpdatesBatch<T> = create(
            added = updates[Type.ADD],
            changed = updates[Type.CHANGE],
            removed = updates[Type.REMOVE]
        )

        /**
         * Returns the batch, then clears the map so later appends start fresh lists rather than
         * adding to the returned batch's source.
         */
        fun flush(): UpdatesBatch<T> {
            val batch = build()
            updates.clear()
            return batch
        }

        private fun hasUpdates(type: Type): Boolean = !updates[type].empty()

        private fun append(type: Type, item: T): Builder<T> {
            updates.getOrPut(type) { mutableListOf() }.add(item)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun <T> create(
            added: Iterable<T>? = null,
            changed: Iterable<T>? = null,
            removed: Iterable<T>? = null
        ): UpdatesBatch<T> {
            return UpdatesBatch(
                added = added?.toCollection() ?: emptyList(),
                changed = changed?.toCollection() ?: emptyList(),
                removed = removed?.toCollection() ?: emptyList()
            )
        }
    }
}
