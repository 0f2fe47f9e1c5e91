/*
 * Builds a two-tab row with contacts at index 0 and link at index 1, passed to Tabs with the
 * selected index. Selection is hoisted: taps are only reported through onTabSelected, and the
 * highlighted tab is whatever index the caller passes back in.
 */
package app.invite.ui2

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import com.solsario.app.R
import com.solsario.library.analytics.models.REFERRAL_TAP_CONTACTS_TAB

/**
 * These indices are both the values reported on tap and the values compared with selectedTabIndex.
 */
private const val CONTACTS_TAB_INDEX = 0
private const val LINK_TAB_INDEX = 1

@Composable
fun ReferralTabRow(
    modifier: Modifier = Modifier,
    contactsTabValue: Int = 0,
    selectedTabIndex: Int = CONTACTS_TAB_INDEX,
    onTabSelected: (Int) -> Unit = {}
) {
    // The main Tabs container
    Tabs(
        modifier.height(dimensionResource(R.dimen.tabsHeight)),
        {
            Tab(
                selected = selectedTabIndex == CONTACTS_TAB_INDEX,
                onClick = remember(onTabSelected) {
                    {
                        onTabSelected(CONTACTS_TAB_INDEX)
                        // Only the contacts tab records an analytics event, after the selection
                        // callback has run.
                        AnalyticsTracker.trackEvent(REFERRAL_TAP_CONTACTS_TAB)
                    }
                },
                modifier = Modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.radiusTab)))
            ) {
                // ReferralContactsTab(contactsTabValue) returns content that is invoked with the
                // tab's receiver scope, so the count appears inside the tab.
                ReferralContactsTab(contactsTabValue)(this)
            }
            // The link tab uses the shared linkTabContent and records no analytics event.
            Tab(
                selected = selectedTabIndex == LINK_TAB_INDEX,
                onClick = remember(onTabSelected) {
                    {
                        onTabSelected(LINK_TAB_INDEX)
                    }
                },
                modifier = Modifier.clip(RoundedCornerShape(dimensionResource(R.dimen.radiusTab))),
                content = linkTabContent
            )
        },
        selectedTabIndex
    )
}
