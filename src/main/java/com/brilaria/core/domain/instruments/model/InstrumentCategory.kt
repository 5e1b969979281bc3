/*
 * Sealed root for instrument categories; its subclasses must share its module and package.
 */
package com.brilaria.core.domain.instruments.model

sealed class InstrumentCategory
