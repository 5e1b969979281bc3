package com.brilaria.feature.orders.components

import androidx.compose.runtime.Composable
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R

/**
 * Holds fixed OrderCardHeader content in properties, each lambda pairing the icons and direction
 * differently.
 */
object ComposableSingletonsOrderCardHeaderKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderCardHeader(
                icons =
                    InstrumentIcons(
                        imageLRes = R.drawable.ic_instr_bch,
                        imageRRes = R.drawable.ic_instr_btc,
                    ),
                instrument = "EUR/TRY",
                accountAlias = "FixedSpread",
                direction = OrderDirection.BUY,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_2 =
        @Composable {
            // Only imageLRes is set and imageRRes keeps its default, giving a single-icon header
            // on the SELL side.
            OrderCardHeader(
                icons =
                    InstrumentIcons(
                        imageLRes = R.drawable.ic_instr_bch,
                    ),
                instrument = "EUR/TRY",
                accountAlias = "FixedSpread",
                direction = OrderDirection.SELL,
            )
        }

    @Suppress("ktlint:standard:property-naming")
    internal val lambda_3 =
        @Composable {
            // Adds leverage "100" next to a single icon.
            OrderCardHeader(
                icons =
                    InstrumentIcons(
                        imageLRes = R.drawable.ic_instr_bch,
                        leverage = "100",
                    ),
                instrument = "EUR/TRY",
                accountAlias = "FixedSpread",
                direction = OrderDirection.BUY,
            )
        }
}
