/*
 * Opens a web view through RaldaRexFragment.openWebView, using the about label resource as its
 * title and a fixed URL.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.RaldaRexFragment

internal class OpenAboutLinkAction(fragment: RaldaRexFragment) : () -> Unit {

    private val fragment: RaldaRexFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        RaldaRexFragment.openWebView(fragment, R.string.legalAndPoliciesScreenAboutLabel, "https://company.example/")
    }
}
