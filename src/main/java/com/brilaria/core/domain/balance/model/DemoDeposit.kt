/*
 * Holds a demo deposit amount as an Int, with no account reference.
 */
package com.brilaria.core.domain.balance.model

data class DemoDeposit(val amount: Int)
