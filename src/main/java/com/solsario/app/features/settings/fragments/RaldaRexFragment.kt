/*
 * Shows three link rows in a data-bound bottom sheet and wires their clicks once the view model's
 * URL state arrives. While that state is null, a progress bar shows and the rows are hidden. When
 * it is non-null, the rows appear and the second and third rows get actions that carry the URLs.
 * The companion openWebView navigates this fragment to an OpenWebView destination with a title
 * resource and URL. viewModelFactory must be injected before viewModel is read.
 */
package com.solsario.app.features.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.LinkRowsBaseBinding
import app.di.AppComponent
import app.graphql3.OpenWebView
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.settings2.RaldaRexViewModel
import app.settings.actions.OpenAboutLinkAction
import app.settings.actions.OpenPrivacyTermsLinkAction
import app.settings.actions.OpenTermsLinkAction

class RaldaRexFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any access before that throws.
     */
    lateinit var binding: LinkRowsBaseBinding

    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RaldaRexViewModel by viewModels { viewModelFactory }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_legal_policies, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission sets visibility and actions again, so a later null puts the sheet back
        // into its loading look.
        collectOnStart(
            this, flow = viewModel.raldaRexUiState,
            onCollect = { urls ->
                if (urls == null) {
                    // INVISIBLE keeps the rows' space in the layout, while GONE on the progress
                    // bar below removes it.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.rootLayout.visibility = View.INVISIBLE
                    return@collectOnStart
                }

                binding.progressBar.visibility = View.GONE
                binding.rootLayout.visibility = View.VISIBLE

                binding.primaryLinkRow.onClickAction = OpenAboutLinkAction(this)
                binding.secondaryLinkRow.onClickAction =
                    OpenPrivacyTermsLinkAction(this, urls)
                binding.tertiaryLinkRow.onClickAction =
                    OpenTermsLinkAction(this, urls)
            }
        )
    }

    companion object {

        /**
         * Passes titleResId and url through, with R.string.empty and null filling the last two
         * arguments.
         */
        fun openWebView(fragment: RaldaRexFragment, titleResId: Int, url: String) {
            fragment.findNavController()
                .navigate(
                    OpenWebView(
                        titleResId,
                        url,
                        R.string.empty,
                        null
                    )
                )
        }

    }

}
