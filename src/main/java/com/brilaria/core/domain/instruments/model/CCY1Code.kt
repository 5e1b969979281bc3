package com.brilaria.core.domain.instruments.model

import com.brilaria.designsystem.R

/**
 * Icons of first currencies, as [InstrumentIcons.ccy1] holds them.
 */
object CCY1Code {
    val USD = R.drawable.ic_instr_flag_usd
    val EUR = R.drawable.ic_instr_flag_eur
    val WIG20 = R.drawable.ic_instr_flag_pln
}
