/*
 * Opens a web view titled with the privacy policy and terms label. The privacyPolicyUrl is read
 * from the stored RaldaRexUrls each time the action runs.
 */
package app.settings.actions

import com.solsario.app.R
import com.solsario.app.features.settings.fragments.RaldaRexFragment
import app.settings.RaldaRexUrls

internal class OpenPrivacyTermsLinkAction(fragment: RaldaRexFragment, link: RaldaRexUrls) : () -> Unit {

    private val fragment: RaldaRexFragment

    private val link: RaldaRexUrls

    init {
        this.fragment = fragment
        this.link = link
    }

    override fun invoke() {
        RaldaRexFragment.openWebView(fragment, R.string.legalAndPoliciesScreenPrivacyPolicyTermsLabel, link.privacyPolicyUrl)
    }
}
