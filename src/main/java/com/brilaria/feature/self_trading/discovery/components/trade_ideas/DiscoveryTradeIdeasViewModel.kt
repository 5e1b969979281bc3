/*
 * Builds the address of a web page of trade ideas and exposes it, with a loading flag, as state
 * for the screen. setUpUrl combines the system dark flag, the app theme and the observed user, and
 * on each change it rebuilds the URL. The query values are encrypted into one token by
 * TripleDESWithBase64AndUrlEncryption. The web view's progress callback reaches onProgressChanged,
 * which sets the loading flag, and onSystemThemeChange feeds the system theme into the same
 * combine.
 */
package com.brilaria.feature.self_trading.discovery.components.trade_ideas

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.di.FeaturedIdeasEncryptionKey
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.theme.Theme
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.verification.ObserveUserUseCase
import com.brilaria.remote_config.FireBaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@HiltViewModel
class DiscoveryTradeIdeasViewModel @Inject constructor(
    private val observeUserUseCase: ObserveUserUseCase,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
    private val themeManager: ThemeManager,
    @LocaleQualifier private val locale: () -> String,
    @FeaturedIdeasEncryptionKey private val encryptionKey: String,
) : ViewModel() {

    /**
     * Starts false, so until onSystemThemeChange reports otherwise, only the app theme decides the
     * dark suffix.
     */
    private val isSystemInDarkTheme = MutableStateFlow(false)

    private val _uiState = MutableStateFlow(DiscoveryTradeIdeasState())
    val uiState: StateFlow<DiscoveryTradeIdeasState> = _uiState.asStateFlow()

    /**
     * Nothing fills url until this is called. Each call starts another collector in
     * viewModelScope, and combine emits only once all three flows have produced a value.
     */
    fun setUpUrl() {
        combine(
            isSystemInDarkTheme,
            themeManager.themeFlow(),
            observeUserUseCase().distinctUntilChanged()
        ) { systemTheme, appTheme, user ->
            _uiState.update {
                // Each rebuild marks the page as loading; only onProgressChanged reaching 100
                // clears the flag.
                it.copy(
                    isLoading = true
                )
            }
            val uid = user?.id
            // Either source can turn it on: an app theme other than DARK with a dark system still
            // yields "_dark".
            val isDarkThemeSuffix = if (appTheme == Theme.DARK || systemTheme) "_dark" else ""
            // With no user, the string template below writes the text "null" for usi.
            val usi = uid
            // A fresh timestamp is taken on every rebuild, so the token differs from one second to
            // the next.
            val aci = getGMTTimestamp()
            val lang = locale()
            val page = "featured_forex"
            val customerId = fireBaseRemoteConfig.getFeaturedIdeasClientName()
            // The client name is followed directly by "mobile", so a name "x" in dark mode gives
            // the path "xmobile_dark/serve.shtml".
            val baseUrl = "$BASE_URL/${customerId}mobile$isDarkThemeSuffix/serve.shtml?tkn="
            // Query parameters are sent as an encrypted token
            val encParamURL = TripleDESWithBase64AndUrlEncryption().encrypt(
                encryptionKey,
                "aci=$aci&usi=$usi&lang=$lang&page=$page"
            )
            // The token is already Base64- and URL-encoded by encrypt, so it is appended as it
            // stands.
            baseUrl + encParamURL
        }.onEach { url ->
            if (url != uiState.value.url) {
                _uiState.update {
                    it.copy(
                        url = url
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Any value below 100 sets loading again, so a reload shows the indicator until it finishes.
     */
    fun onProgressChanged(progress: Int) {
        if (progress == 100) {
            _uiState.update {
                it.copy(isLoading = false)
            }
        } else {
            _uiState.update {
                it.copy(isLoading = true)
            }
        }
    }

    /**
     * A MutableStateFlow ignores a value equal to its current one, so reporting the same theme
     * again does not rebuild the URL.
     */
    fun onSystemThemeChange(isSysDark: Boolean) {
        viewModelScope.launch {
            isSystemInDarkTheme.emit(isSysDark)
        }
    }

    /**
     * Gives 14 digits, from year to second, at offset zero.
     */
    private fun getGMTTimestamp(): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
        return ZonedDateTime.now(GMT_ZONE_ID).format(formatter)
    }

    /**
     * The defaults are an empty url with loading on, which the screen holds until setUpUrl emits.
     */
    data class DiscoveryTradeIdeasState(val url: String = "", val isLoading: Boolean = true)

    companion object {
        private const val BASE_URL = "https://site.recognia.com"

        private val GMT_ZONE_ID: ZoneId = ZoneId.ofOffset("GMT", ZoneOffset.ofHours(0))
    }
}
