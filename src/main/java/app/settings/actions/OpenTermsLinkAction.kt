/*
 * Opens a web view titled with the terms label. The termsAndConditionsUrl is read from the stored
 * RaldaRexUrls each time the action is invoked.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.RaldaRexFragment
import app.settings.RaldaRexUrls

internal class OpenTermsLinkAction(fragment: RaldaRexFragment, link: RaldaRexUrls) : () -> Unit {

    private val fragment: RaldaRexFragment

    private val link: RaldaRexUrls

    init {
        this.fragment = fragment
        this.link = link
    }

    override fun invoke() {
        RaldaRexFragment.openWebView(fragment, R.string.legalAndPoliciesScreenTermsLabel, link.termsAndConditionsUrl)
    }
}
