/*
 * Demo funds can be added only while at least 100 remain below the 1,000,000 cap.
 */
package com.brilaria.core.util.amount

const val DEMO_FUNDS_MAX_VALUE = 1000000

fun canAddMoreDemoFunds(availableFundsAmount: Double) =
  (DEMO_FUNDS_MAX_VALUE - availableFundsAmount).toInt() >= 100
