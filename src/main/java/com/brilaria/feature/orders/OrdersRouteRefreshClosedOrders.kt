/*
 * Function object that forwards each invocation to the view model's refreshClosedOrders.
 */
package com.brilaria.feature.orders

class OrdersRouteRefreshClosedOrders(
    private val viewModel: OrdersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.refreshClosedOrders()
    }
}
