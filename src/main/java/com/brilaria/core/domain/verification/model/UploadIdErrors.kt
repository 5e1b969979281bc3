/*
 * Nine Boolean error flags, one per document kind; none has a default, so all must be passed.
 */
package com.brilaria.core.domain.verification.model

data class UploadIdErrors (
    val passError: Boolean,
    val licenceError: Boolean,
    val idError: Boolean,
    val nationalEIdError: Boolean,
    val ninSlipDigitalError: Boolean,
    val ninSlipPrintedError: Boolean,
    val idCardPrintedError: Boolean,
    val idCardElectronicError: Boolean,
    val votersCardError: Boolean
)
