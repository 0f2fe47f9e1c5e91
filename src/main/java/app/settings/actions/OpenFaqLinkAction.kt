/*
 * Asks the settings view model to open a web view by passing an OpenWebView to launchAction. The
 * arguments are the FAQ title resource, a fixed URL, R.string.empty and null.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.SettingsFragment
import app.graphql3.OpenWebView

class OpenFaqLinkAction(fragment: SettingsFragment) : () -> Unit {

    private val fragment: SettingsFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        fragment.viewModel.launchAction(
            OpenWebView(
                R.string.settingsScreenFaqButtonTitle,
                "https://company.example/faq/#removeUI",
                R.string.empty,
                null
            )
        )
    }
}
