/*
 * Shows the home toolbar's referral badge and sets its compose content, wrapped in AppTheme, where
 * HomeComposeContent(fragment) is built and then invoked.
 */
package app.wallet.callbacks

import androidx.core.view.isVisible
import com.solsario.app.features.wallet.fragments.HomeFragment
import theme.AppTheme

class HomeBalanceBinder(
    private val fragment: HomeFragment
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        fragment.binding.toolbarInclude.toolbarInclude.referralBadge.isVisible = true
        fragment.binding.toolbarInclude.toolbarInclude.referralBadge.setContent {
            AppTheme {
                HomeComposeContent(fragment)()
            }
        }
    }
}
