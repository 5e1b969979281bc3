package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.brilaria.designsystem.R
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes

/**
 * A null content description makes accessibility services treat the close icon as decorative.
 */
@get:Composable
private inline val lambda1: @Composable () -> Unit
    get() = {
        Image(
            painter = painterResource(id = R.drawable.ic_close_30),
            contentDescription = null,
        )
    }

/**
 * Fixed sample state: every selection is passed as a plain string, with the swap row shown and
 * loading finished.
 */
@get:Composable
private inline val lambda2: @Composable () -> Unit
    get() = {
        AccountCreationScreen(
            accountType = AccountCreationTypes.CLASSIC_PRO,
            leverage = "1:500",
            platformType = "MT5",
            swapVisible = true,
            loading = false,
            swap = "Regular"
        )
    }
