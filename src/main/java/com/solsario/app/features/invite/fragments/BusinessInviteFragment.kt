/*
 * Bottom sheet that draws a Compose business referral screen from InviteViewModel flows and
 * handles its copy and share taps. The view model is built by a factory set at injection, and
 * onCreateView hooks navigation and toasts to view-model flows before the base class builds the
 * view.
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

import com.solsario.app.R
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import app.di.AppComponent
import app.extensions.collectOnResume
import app.extensions.findNavController
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import app.invite.ui.BusinessReferralScreen
import app.invite2.InviteViewModel
import util.showToast

class BusinessInviteFragment : BaseComposeBottomSheetFragment() {

    @Composable
    override fun composeContent() {
        // Both link callbacks call buildShareLink at the moment they run, so the shown and shared
        // link is whatever the view model builds then; copy runs via launchWhenResumed.
        BusinessReferralScreen(
            contacts = viewModel.contacts,
            inviteSubTitleFlow = viewModel.inviteSubtitleFlow,
            referralLinkTitleFlow = viewModel.titleFlow,
            currentUserFlow = viewModel.account,
            referralBonusFlow = viewModel.referralBonus,
            onCopyTapped = {
                launchWhenResumed { copyBusinessInviteLink(this@BusinessInviteFragment) }
            },
            onShareTapped = {
                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    // The plain-text send intent is wrapped in a chooser that also gets the same
                    // title as EXTRA_TITLE.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, viewModel.buildShareLink())
                }
                val shareIntent = Intent.createChooser(
                    sendIntent,
                    getString(R.string.inviteLinkShareDialogTitle)
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TITLE,
                    getString(R.string.inviteLinkShareDialogTitle)
                )
                startActivity(shareIntent)
            },
            getInviteLink = {
                viewModel.buildShareLink()
            }
        )
    }

    override fun injectComponent(component: AppComponent) {
        // Must run before viewModel is first read, or the lazy delegate reads an unset lateinit
        // factory and throws.
        viewModelFactory = component.buildProviderMap()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: InviteViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Values from errorFlow drive navigation through the wrapped nav controller.
        wrapNavController(findNavController()).observeNavigation(viewModel.errorFlow)
        val toastFlow = viewModel.refreshFlow
        // Each refreshFlow value becomes a toast; with no attached activity nothing is shown.
        collectOnResume({
            activity?.showToast(it)?.show()
        }, toastFlow)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
