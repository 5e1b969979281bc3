/*
 * Icon data for an instrument: two currency icons, one icon, or an index number.
 */
package com.brilaria.core.domain.instruments.model

data class InstrumentIcons(
    val ccy1: Int? = null,
    val ccy2: Int? = null,
    val indiceNumber: String? = null
) {
    fun shouldShowBoth(): Boolean = ccy1 != null && ccy2 != null
    fun isIndice(): Boolean = indiceNumber != null
    /**
     * This is also true when neither currency icon is set and there is no index number.
     */
    fun shouldShowOne(): Boolean = !shouldShowBoth() && !isIndice()
}
