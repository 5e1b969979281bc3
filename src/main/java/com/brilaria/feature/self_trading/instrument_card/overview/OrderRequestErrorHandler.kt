/*
 * Reacts to the latest order request result. A result whose order was not placed is only logged as
 * a warning, while an error opens a dialog showing the error's title and message. Dismissing the
 * dialog asks the caller to clear the result and then hides the dialog.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.brilaria.core.util.extension.checkIfOffQuotes
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult

import timber.log.Timber

@Composable
fun OrderRequestErrorHandler(
    result: RequestOrderResult?,
    onClearResult: () -> Unit,
) {
    val context = LocalContext.current
    var openFailedOrderDialog by remember { mutableStateOf(false) }

    // Runs again whenever result changes. A null or any other result does nothing, and the flag is
    // never reset here.
    LaunchedEffect(result) {
        when (result) {
            is RequestOrderResult.Result -> {
                if (!result.result.placed) {
                    Timber.w("Error placing order: ${result.result.errorMessage.checkIfOffQuotes(context)}")
                }
            }

            is RequestOrderResult.Error -> {
                openFailedOrderDialog = true
            }

            else -> {}
        }
    }

    // Checking the type as well as the flag smart-casts result for the dialog. It also hides the
    // dialog as soon as result stops being an Error, even while the flag is still true.
    if (openFailedOrderDialog && result is RequestOrderResult.Error) {
        ForexDialog(
            title = result.error.title,
            description = result.error.message,
            buttonText = UiText.StringResource(R.string.general_close),
            onDismiss = {
                onClearResult()
                openFailedOrderDialog = false
            }
        )
    }
}
