/*
 * A settings bottom sheet that binds view-model flows to its views and navigation, then attaches a
 * tap action to each option row. onCreateView inflates the binding and starts every flow
 * collection, either in the view lifecycle scope or through the collectOnStart and collectOnResume
 * helpers. onViewCreated then configures the hosted media selector and the row listeners. The view
 * model is created lazily from viewModelFactory, so injectComponent has to run before viewModel is
 * first read. Almost every collector and action is constructed with the fragment itself;
 * UserProfileAccountBinder is the exception.
 */
package com.solsario.app.features.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.media.fragments.MediaSelectorFragment
import app.databinding.SettingsBinding
import app.di.AppComponent
import app.extensions.bindFlow
import app.extensions.collectOnResume
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import app.media.crop.CropOptions
import app.settings.actions.InitObserversSuspendAction
import app.settings.actions.InviteVisibilityCollector
import app.settings.actions.LaunchSettingsSyncAction
import app.settings.actions.NavigateToInviteAction
import app.settings.actions.NavigateToRaldaRexAction
import app.settings.actions.NavigateToNotificationSettingsAction
import app.settings.actions.NavigateToPrivacySecurityAction
import app.settings.actions.NavigateToProfileInfoAction
import app.settings.actions.NavigateToScratchCardsAction
import app.settings.actions.OpenFaqLinkAction
import app.settings.actions.OpenSourceComponentAction
import app.settings.actions.ProgressVisibilityCollector
import app.settings.actions.ReferralSectionCollector
import app.settings.actions.SettingsVersionCollector
import app.settings.actions.ShowLogoutDialogAction
import app.settings.actions.ShowProfilePhotoDialogAction
import app.settings.actions.UnscratchedCardsCollector
import app.settings.actions.UserProfileAccountBinder
import app.settings2.SettingsViewModel
import com.solsario.app.features.invite.enums.LocalReferralFlowAccess

class SettingsFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in injectComponent and read only when the viewModels delegate first builds the view
     * model. Reading viewModel before injection throws because this lateinit is still unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: SettingsViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onCreateView; onViewCreated reads it, so the two must run in that order.
     */
    lateinit var binding: SettingsBinding
    /**
     * Taken from the binding's fragment host in onViewCreated, so it is unset until then.
     */
    lateinit var mediaSelectorFragment: MediaSelectorFragment

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment machinery instead of to
        // container.
        binding = SettingsBinding.inflate(inflater, container, false)

        // combine waits until both flows have emitted once, then reruns the action on every later
        // change of either. A null access is replaced by NONE. The job belongs to the view
        // lifecycle scope and is cancelled when the view is destroyed.
        combine(
            viewModel.referralFlowAccess,
            viewModel.sentReferralCount,
        ) { access, count -> InitObserversSuspendAction(this, access ?: LocalReferralFlowAccess.NONE, count)() }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 1) Account
        bindFlow(
            viewModel.accounts,
            binding.userProfile,
            UserProfileAccountBinder
        )

        // 2) Events
        wrapNavController(findNavController()).collectDestinations(viewModel.eventsFlow)

        // 3) Version
        collectOnStart(
            SettingsVersionCollector(this)::emit,
            viewModel.appVersionState
        )

        // 4) Invite visibility
        collectOnStart(
            InviteVisibilityCollector(this)::emit,
            viewModel.positiveCountFlow
        )

        // 5) scratch badge
        collectOnStart(
            UnscratchedCardsCollector(this)::emit,
            viewModel.unrewardedReferralCount
        )

        // 5.5) refer and earn section visibility
        combine(
            viewModel.referralFlowAccess,
            viewModel.accounts,
            viewModel.accountEvents,
            viewModel.isActiveFlow,
            ReferralSectionCollector(this)::collect
        ).launchIn(viewLifecycleOwner.lifecycleScope)

        // 6) Loading/progress
        collectOnResume(
            ProgressVisibilityCollector(this)::emit,
            viewModel.loadingState
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaSelectorFragment = binding.fragmentHost.getFragment()
        mediaSelectorFragment.cropOptions = CropOptions.PROFILE
        // Each file picked in the selector is handed straight to the repository's avatar upload.
        mediaSelectorFragment.onFileSelected = { file ->
            viewModel.userRepository.uploadAvatar(file)
        }
        // Each row's listener is an action object built with this fragment. Those actions can
        // therefore reach the fragment's state when tapped.
        binding.tenthOption.linkTapListener = NavigateToScratchCardsAction(this)
        binding.eighthOption.linkTapListener = NavigateToProfileInfoAction(this)
        binding.thirdOption.linkTapListener = NavigateToInviteAction(this)
        binding.seventhOption.linkTapListener = NavigateToPrivacySecurityAction(this)
        binding.sixthOption.linkTapListener = NavigateToNotificationSettingsAction(this)
        binding.ninthOption.linkTapListener = LaunchSettingsSyncAction(this)
        binding.fourthOption.linkTapListener = NavigateToRaldaRexAction(this)
        binding.secondOption.linkTapListener = OpenFaqLinkAction(this)
        binding.userProfile.onUserProfileTap = ShowProfilePhotoDialogAction(this)
        binding.firstOption
            .linkTapListener = OpenSourceComponentAction(this)

        binding.fifthOption.linkTapListener =
            ShowLogoutDialogAction(this)

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
