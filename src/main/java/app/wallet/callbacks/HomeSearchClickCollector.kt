/*
 * On a home search click, emits a navigation event on the home view model's events. The event
 * opens contact search to open a user, titled for the home tab.
 */
package app.wallet.callbacks

import com.solsario.app.R
import com.solsario.app.features.contacts.enums.SearchPurpose
import com.solsario.app.features.wallet.fragments.HomeFragment

class HomeSearchClickCollector(
    private val fragment: HomeFragment
) {
    /**
     * Suspends until the event flow accepts the emission.
     */
    suspend fun collect() {
        fragment.homeViewModel.events.emit(
            MainToSearchContactAction(
                SearchPurpose.OPEN_USER,
                R.string.searchContactsScreenTitleFromHomeTab
            )
        )
    }
}
