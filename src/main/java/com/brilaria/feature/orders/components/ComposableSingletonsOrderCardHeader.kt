/*
 * Holds three composable lambdas, each drawing OrderCardHeader with fixed sample values, as
 * properties of a singleton object so each lambda is built once and then reused on every read.
 * They differ only in icons and direction: two currency icons with BUY, one icon with SELL, and
 * one icon with BUY.
 */
package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R

object ComposableSingletonsOrderCardHeaderKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderCardHeader(
                icon =
                    InstrumentIcons(
                        ccy1 = R.drawable.ic_instr_bch,
                        ccy2 = R.drawable.ic_instr_btc,
                    ),
                instrumentTitle = "EUR/TRY",
                instrumentDescription = "FixedSpread",
                orderDirection = OrderDirection.BUY,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2 =
        @Composable {
            // Passing only ccy1 relies on InstrumentIcons giving ccy2 a default value.
            OrderCardHeader(
                icon =
                    InstrumentIcons(
                        ccy1 = R.drawable.ic_instr_bch,
                    ),
                instrumentTitle = "EUR/TRY",
                instrumentDescription = "FixedSpread",
                orderDirection = OrderDirection.SELL,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_3 =
        @Composable {
            OrderCardHeader(
                icon =
                    InstrumentIcons(
                        ccy1 = R.drawable.ic_instr_bch,
                    ),
                instrumentTitle = "EUR/TRY",
                instrumentDescription = "FixedSpread",
                orderDirection = OrderDirection.BUY,
            )
        }
}
