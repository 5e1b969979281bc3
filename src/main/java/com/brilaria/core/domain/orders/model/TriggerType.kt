/*
 * Names which of the two levels, SL or TP, applies.
 */
package com.brilaria.core.domain.orders.model

enum class TriggerType {
    SL,
    TP,
}
