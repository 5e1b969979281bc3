/*
 * Function object that forwards each invocation to the view model's loadClosedOrders.
 */
package com.brilaria.feature.orders

class OrdersRouteLoadClosedOrders(
    private val viewModel: OrdersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.loadClosedOrders()
    }
}
