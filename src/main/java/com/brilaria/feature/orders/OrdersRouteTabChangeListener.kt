/*
 * Function object passing each tab index unchanged to the view model's onTabChange.
 */
package com.brilaria.feature.orders

class OrdersRouteTabChangeListener(
    private val viewModel: OrdersViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.onTabChange(index)
    }
}
