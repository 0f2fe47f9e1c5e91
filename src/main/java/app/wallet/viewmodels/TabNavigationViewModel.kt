package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallet.state.WalletTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import tabs.CurrentTab

/**
 * Shared by the activity's screens: a screen asks for a tab with changeTab and the main screen
 * selects it from selectedTab.
 */
class TabNavigationViewModel : ViewModel() {

    val tabEvents = MutableSharedFlow<WalletTab>()

    val selectedTab: Flow<CurrentTab> = tabEvents.map { CurrentTab.valueOf(it.name) }

    fun changeTab(tab: WalletTab) {
        viewModelScope.launch(block = ChangeTabCollector(this, tab))
    }
}
