/*
 * A callable that writes the text it was built with into the trade-license fragment's error view
 * each time it is invoked.
 */
package app.onboarding.flow

import com.solsario.app.features.onboarding.fragments.TradeLicenseWebViewFragment

class TradeLicenseSetText(private val fragment: TradeLicenseWebViewFragment, private val text: String) : () -> Unit
{
    override fun invoke()
    {
        fragment.binding.errorView.text = text
    }
}
