/*
 * Keeps one composable lambda that draws OrderDetailsHeader with a two-icon InstrumentIcons pair,
 * BUY direction and the instrument name "EURCAD".
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R

object ComposableSingletonsOrderDetailsHeaderKt {
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1 =
        @Composable {
            OrderDetailsHeader(
                modifier = Modifier.fillMaxWidth(),
                icons =
                    InstrumentIcons(
                        ccy1 = R.drawable.ic_instr_bch,
                        ccy2 = R.drawable.ic_instr_btc,
                    ),
                orderDirection = OrderDirection.BUY,
                instrumentName = "EURCAD",
            )
        }
}
