/*
 * Shows the referral screen in a Compose bottom sheet and sends its share action to the system
 * share sheet. injectComponent stores the view-model factory from the app component. The
 * viewModels delegate reads that lateinit factory on first access, so viewModel must not be read
 * before injectComponent has run. onCreateView connects the view model's error flow to navigation
 * before the base class builds the view.
 */
package com.solsario.app.features.invite.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.invite.ui.ReferralScreen
import app.invite2.InviteViewModel
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment

/**
 * The personal invite screen (openInviteFragment): the contacts to invite one by one and the
 * share-link tab. A tapped contact opens the contact's invite sheet through the view model's events.
 */
class InviteFragment : BaseComposeBottomSheetFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: InviteViewModel by viewModels { viewModelFactory }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    @Composable
    override fun composeContent() {
        ReferralScreen(viewModel) {
            // Plain-text ACTION_SEND carrying the link from buildShareLink. createChooser wraps it
            // so the system always shows its app picker, titled with the share dialog string,
            // instead of a remembered default app.
            val sendIntent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, viewModel.buildShareLink())
            startActivity(Intent.createChooser(sendIntent, getString(R.string.inviteLinkShareDialogTitle)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hooks viewModel.errorFlow to this fragment's wrapped nav controller before the base
        // class creates the view.
        wrapNavController(findNavController()).observeNavigation(viewModel.errorFlow)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
