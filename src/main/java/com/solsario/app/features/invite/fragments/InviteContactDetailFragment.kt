/*
 * Shows a compose bottom sheet for one contact and turns each tap into an intent. For WhatsApp
 * this is a wa.me link with the invite text in its query, and for SMS an smsto URI with the text
 * as sms_body. The intent goes, with the contact's name and numbers, to inviteWhatsappTapped or
 * inviteMessageTapped, run once the view is resumed. The view model's error flow is watched from
 * onCreateView.
 */
package com.solsario.app.features.invite.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.di.AppComponent
import app.extensions.findNavController
import app.extensions.wrapNavController
import app.invite.flow.InviteContactDetailFragmentArgs
import app.invite.flow.ShowReferRewardLambda
import app.invite.flow.inviteMessageTapped
import app.invite.flow.inviteWhatsappTapped
import app.invite.ui.ContactInviteSheet
import app.invite2.InviteViewModel
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseComposeBottomSheetFragment
import com.solsario.app.features.invite.models.ReferReward

/**
 * Invites one contact (the navigation argument) by SMS or WhatsApp: the invite is sent to the server
 * first, then the chosen app opens with the invite text, and the reward shows when this sheet is
 * started again.
 */
class InviteContactDetailFragment : BaseComposeBottomSheetFragment() {

    /**
     * Set only in injectComponent; reading viewModel before that throws, because the lazy delegate
     * reads this field on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val viewModel: InviteViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily from the fragment's arguments on first use.
     */
    private val navArgs: InviteContactDetailFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    @Composable
    override fun composeContent() {
        ContactInviteSheet(
            contact = navArgs.contact,
            index = navArgs.numberOfFriends,
            onWhatsAppTap = { name, phoneNumber, allPhoneNumbers ->
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://wa.me/" + phoneNumber.filter(Char::isDigit) + "?text=" + Uri.encode(inviteText()))
                )
                viewLifecycleOwner.lifecycleScope.launchWhenResumed { inviteWhatsappTapped(name, allPhoneNumbers, intent) }
            },
            onMessageTap = { name, phoneNumber, allPhoneNumbers ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
                    .putExtra("sms_body", inviteText())
                viewLifecycleOwner.lifecycleScope.launchWhenResumed { inviteMessageTapped(name, allPhoneNumbers, intent) }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading viewModel here creates it when the view is created, so injectComponent must
        // already have set the factory.
        wrapNavController(findNavController()).observeNavigation(viewModel.errorFlow)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Built again on each tap: the localized default message, one space, then the view model's
     * share link.
     */
    private fun inviteText() = getString(R.string.invitesInviteMessageDefault) + " " + viewModel.buildShareLink()

    /** Opens the invite in the messaging app, then shows the reward once this sheet is started again. */
    internal fun openShareChooser(inviteIntent: Intent, referReward: ReferReward) {
        // startActivity returns once the chooser is launched, so the next line runs without
        // waiting for the user to pick an app.
        startActivity(Intent.createChooser(inviteIntent, getString(R.string.inviteLinkShareDialogTitle)))
        ShowReferRewardLambda(this, referReward).invoke()
    }
}
