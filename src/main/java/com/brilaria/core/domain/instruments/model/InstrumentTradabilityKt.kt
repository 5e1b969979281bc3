/*
 * Shortcuts over InstrumentTradability: opening needs Allowed, while closing is also permitted in
 * CloseOnly, and Break and Disabled block both.
 */
package com.brilaria.core.domain.instruments.model

val InstrumentTradability.isAllowed: Boolean
    get() = this is InstrumentTradability.Allowed

val InstrumentTradability.isAllowedToClose: Boolean
    get() = this is InstrumentTradability.Allowed ||
            this is InstrumentTradability.CloseOnly
