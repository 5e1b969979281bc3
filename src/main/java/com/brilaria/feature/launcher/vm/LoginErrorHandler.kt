/*
 * Turns a failure callback, which takes an exception and an ignored Void, into an error emission
 * on the login result.
 */
package com.brilaria.feature.launcher.vm

import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.utils.result.DelayedResult
import kotlinx.coroutines.launch

/**
 * login error handler.
 */
internal class LoginErrorHandler(
    private val viewModel: LinkingLauncherViewModel
) : (Exception, Void?) -> Unit {

    override fun invoke(ex: Exception, v: Void?) {
        // The callback itself cannot suspend, so the emit runs in a coroutine bound to the view
        // model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.loginResult.emit(value = DelayedResult.error(ex))
        }
    }
}
