/*
 * Holds a composable lambda that draws PlatformTypeBottomSheetContent with MT5 already selected.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.compose.runtime.Composable
import com.brilaria.feature.profile.accounts.my_accounts.model.ClientType

/**
 * Passes the value property of ClientType.MT5 rather than the ClientType entry itself.
 */
@get:Composable
private inline val lambda1: @Composable () -> Unit
    get() = {
        PlatformTypeBottomSheetContent(selectedPlatformType = ClientType.MT5.value)
    }
