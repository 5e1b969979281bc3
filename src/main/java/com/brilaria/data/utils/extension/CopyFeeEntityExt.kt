/*
 * Maps a copy-fee entity into the domain copy fee, copying profit fraction, mode, multiplier and
 * commission scale unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.leaders.model.CopyFee
import com.brilaria.core.network.model.CopyFeeEntity

fun CopyFeeEntity.toModel() = CopyFee(
    profitFraction = this.profitFraction,
    mode = this.mode,
    multiplier = this.multiplier,
    commissionScale = this.commissionScale,
)
