/*
 * Web view screen configured entirely from navigation arguments. Injection supplies the view-model
 * factory and delegate, getConfig maps the arguments to delegate parameters, and a redirect to a
 * target host calls onRedirected.
 */
package com.solsario.app.common.fragments

import androidx.navigation.fragment.navArgs
import app.common.delegates.WebViewDelegate
import app.di.AppComponent
import navigation.WebViewFragmentArgs
import app.webview.WebViewDelegateParams

class WebViewFragment : BaseWebViewFragment() {

    private val args: WebViewFragmentArgs
            by navArgs()

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
        delegate = WebViewDelegate()
    }


    override fun getConfig(): WebViewDelegateParams =
        args.run {
            WebViewDelegateParams(
                descriptionResId = descriptionResId,
                getUrl = { url },
                titleResId = titleResId,
                closeOnRedirectToHosts = closeOnRedirectToHosts?.toList(),
            )
        }

    override fun onRedirectedToTargetHost() = onRedirected()
}
