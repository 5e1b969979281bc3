/*
 * Holds the selected discovery tab and exposes the account header state of an injected
 * AccountBannerObserver. Construction hands viewModelScope to the observer and starts a collector,
 * so both live until the view model is cleared. updateTab is the only writer of the tab.
 */
package com.brilaria.feature.self_trading.discovery.components

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.feature.self_trading.discovery.model.DiscoveryTab

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoveryViewModel @Inject constructor(
    private val accountBannerObserver: AccountBannerObserver
) : ViewModel() {

    /**
     * Starts on CALENDAR until updateTab is called.
     */
    private val _selectedTab = MutableStateFlow(DiscoveryTab.CALENDAR)
    val selectedTab: StateFlow<DiscoveryTab> = _selectedTab.asStateFlow()

    val accountHeaderData: StateFlow<AccountInfoUiState>
        get() = accountBannerObserver.accountHeaderData

    init {
        // 初始化 AccountBannerObserver
        accountBannerObserver.setupAccountBanner(viewModelScope)

        // 订阅 Banner 数据变化
        viewModelScope.launch {
            // Collected values are discarded, and the collection stays active only for the
            // lifetime of viewModelScope.
            accountBannerObserver.accountHeaderData.collect { }
        }
    }

    fun updateTab(tab: DiscoveryTab) {
        _selectedTab.value = tab
    }
}
