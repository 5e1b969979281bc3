/*
 * Balance operation kinds with string values; TRANSFER's value is "internal-transfer".
 */
package com.brilaria.core.domain.balance.model

enum class BalanceOperationType(val value: String) {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    TRANSFER("internal-transfer")
}
