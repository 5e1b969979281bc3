package com.brilaria.core.domain.instruments.model

import com.brilaria.designsystem.R

/**
 * Icons of second currencies, as [InstrumentIcons.ccy2] holds them.
 */
object CCY2Code {
    val EUR = R.drawable.ic_instr_flag_eur
}
