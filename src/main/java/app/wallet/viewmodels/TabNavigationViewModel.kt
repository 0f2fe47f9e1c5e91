package app.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.wallet.state.WalletTab
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tabs.CurrentTab

/**
 * Carries tab switch requests from other screens to the main screen's bottom navigation. The last
 * request is kept, so a main screen that resumes later still selects it.
 */
class TabNavigationViewModel : ViewModel() {
    val tabEvents = MutableSharedFlow<WalletTab>(replay = 1)
    val selectedTab: SharedFlow<CurrentTab> = tabEvents.asSharedFlow()

    fun changeTab(tab: WalletTab) {
        viewModelScope.launch(block = ChangeTabCollector(this, tab))
    }
}
