/*
 * Keeps whether WebView is usable as a state flow that stays null until a value is reported at
 * initialization or a fresh package check runs.
 */
package com.brilaria.data.webview.repository

import android.content.Context

import com.brilaria.core.domain.webview.WebViewRepository
import com.brilaria.core.util.webview.WebViewExt

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebViewRepositoryImpl : WebViewRepository {

	/**
	 * StateFlow skips a value equal to the current one, so reporting the same result twice does
	 * not notify collectors again.
	 */
	private val _isWebViewEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(null)
	override val isWebViewEnabled: StateFlow<Boolean?> = _isWebViewEnabled.asStateFlow()

	override suspend fun onWebViewInitialized(isWebViewEnabled: Boolean) {
		_isWebViewEnabled.emit(isWebViewEnabled)
	}

	override suspend fun recheckWebViewStatus(context: Context) {
		_isWebViewEnabled.emit(WebViewExt.isWebViewPackageAvailable(context))
	}
}
