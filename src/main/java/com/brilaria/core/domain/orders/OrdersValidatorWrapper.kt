/*
 * Wraps the static OrdersValidator.validate call in an injectable class that supplies the
 * application Context and Settings itself, so callers pass only order data.
 */
package com.brilaria.core.domain.orders

import android.content.Context
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.trade.Tick
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject

class OrdersValidatorWrapper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val settings: Settings
) {
    /**
     * Forwards every argument unchanged and in the same order; tp and sl may be null, and the
     * result is whatever OrdersValidator returns, with no extra checks here.
     */
    fun validate(
        tick: Tick,
        direction: Int,
        price: BigDecimal,
        tp: BigDecimal?,
        sl: BigDecimal?,
        scale: Int,
        pending: Boolean,
        newOrder: Boolean
    ): OrdersValidator.ValidationResult =
        OrdersValidator.validate(
            context,
            settings,
            tick,
            direction,
            price,
            tp,
            sl,
            scale,
            pending,
            newOrder
        )
}
