package com.brilaria.core.domain.orders.repository

import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.util.collection.UpdatesBatch
import io.reactivex.Flowable

/**
 * Every query takes a Selection, so callers pick between opened, pending and active orders rather
 * than filtering the results themselves.
 */
interface OrdersRepository {

  /**
   * Retrieves an updates batch for the given [selection]
   */
  fun queryUpdates(selection: Selection): Flowable<UpdatesBatch<OrderInfo>>

  /**
   * Retrieves all stored orders for the given [selection]
   */
  fun queryAll(selection: Selection): Flowable<out Collection<OrderInfo>>

  /**
   * Retrieves the number of orders for the given [selection]
   */
  fun queryCount(selection: Selection): Int

  /**
   * Returns flag which represents if there are _any_ orders for the given selection.
   */
  fun queryHasOrders(selection: Selection): Boolean

  /**
   * Retrieves all stored orders for the given [selection] and [name]
   */
  fun queryAllByName(selection: Selection, name: String): Flowable<out Collection<OrderInfo>>

  /**
   * Adds given orders to the current orders storage
   */
  fun addOpenOrders(openOrders: List<OrderInfo>)

  fun getOrdersForInstrumentCount(name: String, includePending: Boolean): Int

  /**
   * Reactive counterpart of getOrdersForInstrumentCount with the same arguments.
   */
  fun getOrdersForInstrumentCountRx(name: String, includePending: Boolean): Flowable<Int>

  /**
   * Returns synchronously, unlike queryAllByName, which takes the same arguments but returns a
   * Flowable.
   */
  fun ordersForInstrument(selection: Selection, name: String): Collection<OrderInfo>

  fun orderInfoData(): Flowable<OrderInfo>

  /**
   * Selection for different type of queries.
   */
  sealed class Selection {

    // The cases are singleton objects, so a `when` over Selection can be exhaustive without an
    // else branch.
    object Opened : Selection()

    object Pending : Selection()

    object Active : Selection()

  }

}
