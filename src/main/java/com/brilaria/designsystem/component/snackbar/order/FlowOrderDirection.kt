/*
 * Two order directions, with a companion extension that is true only for SELL.
 */
package com.brilaria.designsystem.component.snackbar.order

enum class FlowOrderDirection {
    BUY,
    SELL
    ;

    companion object {
        val FlowOrderDirection.isSellType: Boolean
            get() = this == SELL
    }
}
