/*
 * Keeps an ordered list of unique items, where uniqueness is decided by the areItemsTheSame
 * equator rather than equals, and reports each insertion, removal and content change with its
 * index to registered callbacks. The public add, remove, clear and replace methods first check the
 * writes counter and then delegate to a private Internal method that raises the counter while it
 * runs. A callback that tries to mutate the set from onAdded, onRemoved or onChanged therefore
 * gets a ConcurrentModificationException. Adding an item that matches an existing one replaces it
 * in place, and a change is reported only when areContentsTheSame says the contents differ. Bulk
 * operations run inside inBatch, which brackets their notifications with onStartBatch and
 * onFinishBatch, and toObservable turns those callbacks into a stream of batches.
 */
package com.brilaria.core.util.collection

import com.brilaria.core.util.CallbackRegistry
import io.reactivex.Observable
import io.reactivex.functions.Cancellable
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger

/**
 * areItemsTheSame decides which slot an item belongs to; areContentsTheSame decides whether
 * replacing a matching item counts as a change.
 */
open class UpdatedIndexedSet<T>(
  protected val areItemsTheSame: Equator<T, T>,
  protected val areContentsTheSame: Equator<T, T>
) : IndexedSet<T> {
  /**
   * Itr compares against this value; only removals that are also notified raise it, so adds and
   * updates never do.
   */
  @Transient
  protected var modCount = 0

  protected var data: ArrayList<T> = ArrayList()
  /**
   * Depth of nested write sections: internal methods nest (addAllInternal calls addInternal, which
   * calls addItem), so a counter rather than a flag stays positive until the outermost write
   * returns.
   */
  protected var writes = AtomicInteger()

  override val size
    get() = data.size

  override fun isEmpty() =
    size == 0

  override fun replaceWith(elements: Iterable<T>): Boolean {
    throwIfWriting()
    // Wrapped in inBatch so all removals and additions of one replacement reach callbacks between
    // a single onStartBatch and onFinishBatch.
    return inBatch { replaceWithInternal(elements, data, true) }
  }

  /**
   * Runs outside any batch, so listeners get a lone onRemoved; a bad index throws
   * IndexOutOfBoundsException from the ArrayList.
   */
  override fun removeItemAt(index: Int): T {
    throwIfWriting()
    return removeItemAtInternal(index, data, true)
  }

  override fun get(index: Int): T =
    data[index]

  /**
   * Linear scan with areItemsTheSame, so lookup cost grows with size and matching ignores equals.
   */
  override fun indexOf(item: T): Int =
    findIndexOf(item, data)

  /**
   * A matching item is replaced in place rather than rejected; returns true for a new item or
   * changed contents, false when contents are the same.
   */
  override fun add(element: T): Boolean {
    throwIfWriting()
    return addInternal(element, data, true)
  }

  override fun addAll(elements: Collection<T>): Boolean {
    throwIfWriting()
    return inBatch { addAllInternal(elements, data, true) }
  }

  override fun clear() {
    throwIfWriting()
    clearInternal(data, true)
  }

  override fun iterator(): MutableIterator<T> =
    Itr()

  override fun remove(element: T): Boolean {
    throwIfWriting()
    return removeInternal(element, data, true)
  }

  override fun removeAll(elements: Collection<T>): Boolean {
    throwIfWriting()
    return inBatch { removeAllInternal(elements, data, true) }
  }

  override fun retainAll(elements: Collection<T>): Boolean {
    throw NotImplementedError()
  }

  override fun contains(element: T): Boolean =
    indexOf(element) != -1

  override fun containsAll(elements: Collection<T>): Boolean {
    // Vacuously true for an empty argument, as the Set contract requires.
    if (elements.isEmpty()) return true
    return elements.all { contains(it) }
  }

  /**
   * onFinishBatch runs in finally, so callbacks see the batch closed even when ops throws;
   * onStartBatch is sent even if nothing changes, and nesting inBatch sends nested start and
   * finish pairs.
   */
  override fun <R> inBatch(ops: IndexedSet<T>.() -> R): R {
    callbacks.each { onStartBatch() }
    try {
      return ops()
    }
    finally {
      callbacks.each { onFinishBatch() }
    }
  }

  /**
   * Inserts at index only when no matching item exists; otherwise the match is updated at its
   * current position and index is ignored, e.g. with [a, b], add(b2, 0) where b2 matches b gives
   * [a, b2].
   */
  fun add(element: T, index: Int): Boolean {
    throwIfWriting()
    return addInternal(element, data, index, true)
  }

  private fun addInternal(
    item: T,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      // where may be data or a scratch buffer, and the match is searched in that same list.
      val itemIndex = findIndexOf(item, where)
      return if (itemIndex == -1) {
        addItem(item, where, notify)
      } else {
        updateItem(itemIndex, item, where, notify)
      }
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun addInternal(
    item: T,
    where: ArrayList<T>,
    index: Int,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      val itemIndex = findIndexOf(item, where)
      return if (itemIndex == -1) {
        addItem(item, where, index, notify)
      } else {
        updateItem(itemIndex, item, where, notify)
      }
    }
    finally {
      writes.decrementAndGet()
    }
  }

  /**
   * Appends without checking for a match, so callers must search first as addInternal does; notify
   * is the caller's wish, still gated by shouldNotify.
   */
  protected open fun addItem(
    item: T,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      where.add(item)
      // After an append the new item's index is lastIndex.
      if (shouldNotify(notify)) notifyAdd(where.lastIndex, item)
    }
    finally {
      writes.decrementAndGet()
    }
    return true
  }

  protected open fun addItem(
    item: T,
    where: ArrayList<T>,
    index: Int,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      where.add(index, item)
      if (shouldNotify(notify)) notifyAdd(index, item)
    }
    finally {
      writes.decrementAndGet()
    }
    return true
  }

  protected open fun updateItem(
    index: Int,
    item: T,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      // The new instance is stored even when contents are the same; only the notification and the
      // return value depend on areContentsTheSame.
      val old = where.set(index, item)
      if (areContentsTheSame(old, item)) return false
      if (shouldNotify(notify)) notifyChange(index, item)
      return true
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun addAllInternal(
    items: Iterable<T>,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      // items is iterated more than once (count, then adding), so it must yield the same elements
      // each time.
      val size = items.count()
      if (size == 0) return false

      if (size == 1) {
        return addInternal(items.first(), where, notify)
      } else if (where.isEmpty()) {
        where.ensureCapacity(size)

        // addInternal against where itself merges duplicates as they arrive: for [x1, x2] with x2
        // matching x1 but differing in contents, this sends onAdded(0, x1) then onChanged(0, x2)
        // and counts 2.
        val changed = items.count { addInternal(it, where, notify) }
        if (changed > 0) return true
        else return false
      } else {
        // Deduplicate the incoming items first, without notifying
        val buffer = ArrayList<T>(size).apply {
          // A later duplicate overwrites the earlier one in the buffer but keeps its position,
          // e.g. [a1, b, a2] buffers as [a2, b].
          items.forEach { addInternal(it, this, false) }
        }

        where.ensureCapacity(where.size + buffer.size)

        // Each buffered item then either appends to where or updates its match there, notifying as
        // it goes; changed counts those true results.
        val changed = buffer.count { addInternal(it, where, notify) }
        if (changed > 0) return true
        else return false
      }
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun removeInternal(
    item: T,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      val index = findIndexOf(item, where)
      // An absent item is not an error; the call just reports false.
      if (index == -1) return false

      val removed = where.removeAt(index)
      if (shouldNotify(notify)) {
        ++modCount
        notifyRemove(index, removed)
      }

      return true
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun removeItemAtInternal(
    index: Int,
    from: ArrayList<T>,
    notify: Boolean
  ): T {
    writes.incrementAndGet()
    try {
      // ArrayList.removeAt throws IndexOutOfBoundsException for an out-of-range index, which
      // Itr.remove turns into ConcurrentModificationException.
      val item = from.removeAt(index)
      if (shouldNotify(notify)) {
        ++modCount
        notifyRemove(index, item)
      }

      return item
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun removeAllInternal(
    items: Iterable<T>,
    from: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      // Only a Collection can be checked for emptiness without iterating; other Iterables fall
      // through to the loop, which then counts zero.
      if (from.isEmpty() || (items as? Collection<T>)?.isEmpty() ?: false) {
        return false
      }

      // Each element is matched with areItemsTheSame, so it need only match an item, not equal it;
      // removals notify one by one with indices as of that moment.
      val changed = items.count { removeInternal(it, from, notify) }
      return changed > 0
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun replaceWithInternal(
    items: Iterable<T>,
    where: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      // Empty input clears the set and returns whether anything was there.
      val size = items.count()
      if (size == 0) {
        return clearInternal(where, notify)
      } else if (where.isEmpty()) {
        where.ensureCapacity(size)

        val changed = items.count { addInternal(it, where, notify) }
        return changed > 0
      } else {
        // The new items are deduplicated into buffer first so the removal pass below can look each
        // one up.
        val buffer = ArrayList<T>(size).apply {
          items.forEach { addInternal(it, this, false) }
        }

        where.ensureCapacity(buffer.size)

        // Drop the current items that are absent from the new set
        var changed = false
        val iterator = where.listIterator()

        while (iterator.hasNext()) {
          // Index is read before removal, so each onRemoved reports the position in the list
          // already shrunk by earlier removals; removing b and c from [a, b, c, d] reports (1, b)
          // then (1, c).
          val index = iterator.nextIndex()
          val item = iterator.next()
          val target = findIndexOf(item, buffer)
          if (target == -1) {
            iterator.remove()

            if (shouldNotify(notify)) {
              ++modCount
              notifyRemove(index, item)
            }

            changed = true
          }
        }

        // Survivors are updated in place and new items appended at the end, so the new order is
        // not applied to survivors: current [a, b] replaced with [b, a] stays [a, b].
        val count = buffer.count { addInternal(it, where, notify) }
        // True if any item was removed, added or had its contents changed.
        return count > 0 || changed
      }
    }
    finally {
      writes.decrementAndGet()
    }
  }

  private fun clearInternal(
    what: ArrayList<T>,
    notify: Boolean
  ): Boolean {
    writes.incrementAndGet()
    try {
      if (what.isEmpty()) {
        return false
      } else if (shouldNotify(notify)) {
        // Removing one at a time from the head lets every onRemoved report index 0, which is
        // correct at the moment each removal happens.
        val iterator = what.iterator()
        while (iterator.hasNext()) {
          val item = iterator.next()
          iterator.remove()
          ++modCount
          notifyRemove(0, item)
        }
      } else {
        what.clear()
      }

      return true
    }
    finally {
      writes.decrementAndGet()
    }
  }

  /**
   * Open for subclasses; returns the first match, or -1, the same value as INVALID_POSITION.
   */
  protected open fun findIndexOf(item: T, where: List<T>): Int {
    if (where.isEmpty()) return -1
    for (index in 0 until where.size) {
      val each = where[index]
      if (areItemsTheSame(each, item)) return index
    }
    return -1
  }

  /**
   * writes is above zero only while an internal write runs, including the notifications sent from
   * inside it.
   */
  private fun throwIfWriting() {
    if (writes.get() > 0) {
      throw ConcurrentModificationException("Sorted list is being modified")
    }
  }

  /**
   * Lets subclasses mark their own writes so throwIfWriting sees them; nesting works because the
   * counter is restored in finally.
   */
  protected fun <R> write(op: () -> R): R {
    writes.incrementAndGet()
    try {
      return op()
    }
    finally {
      writes.decrementAndGet()
    }
  }

  /**
   * Notification is skipped both when the caller passes false, as for scratch buffers, and when no
   * callbacks are registered.
   */
  private fun shouldNotify(wants: Boolean) =
    wants && callbacks.hasCallbacks()

  protected open fun notifyAdd(index: Int, element: T) {
    callbacks.each { onAdded(index, element) }
  }

  protected open fun notifyRemove(index: Int, element: T) {
    callbacks.each { onRemoved(index, element) }
  }

  protected open fun notifyChange(index: Int, element: T) {
    callbacks.each { onChanged(index, element) }
  }

  /**
   * Listeners are added through addCallback, which returns a Cancellable for removal.
   */
  private val callbacks = CallbackRegistry<Callback<T>>()

  interface Callback<in T> {
    fun onStartBatch()
    fun onFinishBatch()

    fun onAdded(index: Int, element: T)
    fun onRemoved(index: Int, element: T)
    fun onChanged(index: Int, element: T)

    fun onMoved(oldIndex: Int, newIndex: Int, element: T)
  }

  fun addCallback(callback: Callback<T>): Cancellable =
    callbacks.add(callback)

  fun removeCallback(callback: Callback<T>) {
    callbacks.remove(callback)
  }

  /**
   * Iterator that walks data by index through get and compares modCount on each step; remove goes
   * through removeItemAt, so it notifies callbacks like any other removal.
   */
  private inner class Itr : MutableIterator<T> {
    var cursor = 0
    var lastRet = -1
    var expectedModCount: Int = this@UpdatedIndexedSet.modCount

    override fun hasNext(): Boolean =
      cursor != size

    override fun next(): T {
      checkForComodification()
      try {
        val i = cursor
        val next = get(i)
        lastRet = i
        cursor = i + 1
        return next
      }
      catch (e: IndexOutOfBoundsException) {
        checkForComodification()
        throw NoSuchElementException()
      }
    }

    override fun remove() {
      // remove is allowed once per next, because lastRet is reset to -1 after each removal.
      if (lastRet < 0) throw IllegalStateException()
      checkForComodification()

      try {
        this@UpdatedIndexedSet.removeItemAt(lastRet)
        // The removed slot lies before the cursor, so the cursor steps back onto the next unread
        // item: after next() returned index 2, cursor 3 becomes 2.
        if (lastRet < cursor) cursor--
        lastRet = -1
        // Resynchronises with the set so this iterator's own removal is not seen as a concurrent
        // change.
        expectedModCount = this@UpdatedIndexedSet.modCount
      }
      catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
      }
    }

    private fun checkForComodification() {
      if (this@UpdatedIndexedSet.modCount != expectedModCount)
        throw ConcurrentModificationException()
    }
  }

  companion object {
    const val INVALID_POSITION = -1
  }
}

/**
 * Each subscriber registers its own callback, which passes every UpdatesBatch it is given to
 * onNext; disposing the subscription removes that callback through setCancellable, and the stream
 * never completes by itself.
 */
internal fun <T> UpdatedIndexedSet<T>.toObservable(): Observable<UpdatesBatch<T>> {
  return Observable.create<UpdatesBatch<T>> { emitter ->
    val callback = UpdatesBatchSetCallback<T> {
      emitter.onNext(it)
    }

    addCallback(callback)

    emitter.setCancellable {
      removeCallback(callback)
    }
  }
}
