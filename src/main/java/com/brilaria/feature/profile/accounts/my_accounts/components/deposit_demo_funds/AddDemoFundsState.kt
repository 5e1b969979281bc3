/*
 * Holds the demo-funds dialog's state: the raw typed amount, the balance and the room left under
 * the cap, progress, the error and the currency symbol.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds

import com.brilaria.designsystem.UiText

data class AddDemoFundsState(
    val demoFundsAmount: String = "",
    val balanceAmount: Double = 0.0,
    val availableForDemoFundsAmount: Int = 0,
    val isFinished: Boolean = false,
    val progress: Boolean = false,
    val error: Exception? = null,
    val errorText: UiText = UiText.Empty,
    val currencySymbol: String = "",
)
