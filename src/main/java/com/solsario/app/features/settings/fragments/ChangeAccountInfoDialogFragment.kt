/*
 * Shows a bottom sheet that edits one account value (a full name, a ziiname or an email), chosen
 * by the navigation argument nameViewPurpose. onCreateView inflates the shared onboarding layout
 * and sets its texts and input limits for that purpose. It then hands the binding, purpose and
 * current value to an AccountInfoViewDelegate. onViewCreated registers a success callback on that
 * delegate. injectComponent must assign viewModelFactory before viewModel or the delegate is first
 * used.
 */
package com.solsario.app.features.settings.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import app.accountinfo.AccountInfoViewDelegate
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.OnboardingBaseBinding
import app.di.AppComponent
import com.solsario.app.features.settings.enums.AccountInfoViewPurpose
import app.onboarding.viewmodels.AccountInfoDelegateViewModel
import app.settings.actions.ChangeAccountInfoDialogArgs
import com.solsario.library.analytics.AnalyticsTracker
import com.solsario.library.analytics.models.PROFILE_EMAIL_OPENED

class ChangeAccountInfoDialogFragment: BaseBottomSheetFragment() {

    lateinit var binding: OnboardingBaseBinding
    lateinit var accountInfoViewDelegate: AccountInfoViewDelegate
    /**
     * Assigned only in injectComponent. The viewModels delegate below reads it lazily, so reading
     * viewModel before injection throws for an uninitialized lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val args: ChangeAccountInfoDialogArgs by navArgs()
    private val viewModel: AccountInfoDelegateViewModel by viewModels { viewModelFactory }

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = OnboardingBaseBinding.inflate(inflater, container, false)

        binding.contentLayout.setBackgroundResource(R.drawable.bottomsheet_background_draggable)

        // The when covers every enum value, so each purpose gets its own header, label and button
        // text. setMaxLength is called only for FULL_NAME (32) and ZIINAME (15), so EMAIL gets no
        // limit set here.
        when (args.nameViewPurpose) {

            AccountInfoViewPurpose.FULL_NAME -> {

                binding.ziinameInput.setAtSymbolVisible(false)
                binding.headerView.text = getString(R.string.changeNameScreenTitle)
                binding.inputLabel.text = getString(R.string.changeNameScreenSubTitle)
                binding.ziinameInput.setMaxLength(32)
                binding.continueButton.text = getString(R.string.changeNameScreenButtonTitle)
            }


            AccountInfoViewPurpose.EMAIL -> {

                binding.ziinameInput.setAtSymbolVisible(false)
                binding.headerView.text = getString(R.string.updateEmailScreenTitle)
                binding.inputLabel.text = getString(R.string.setEmailScreenSubtitle)
                binding.continueButton.text = getString(R.string.changeNameScreenButtonTitle)
                AnalyticsTracker.track(PROFILE_EMAIL_OPENED)
            }


            // ZIINAME is the only branch that does not call setAtSymbolVisible.
            AccountInfoViewPurpose.ZIINAME -> {

                binding.headerView.text = getString(R.string.changeZiinameScreenTitle)
                binding.inputLabel.text = getString(R.string.changeZiinameScreenSubtitle)
                binding.ziinameInput.setMaxLength(15)
                binding.continueButton.text = getString(R.string.changeZiinameScreenButtonTitle)
            }

        }

        // Runs after the when, so the business label replaces the one just set. The &&
        // short-circuits, so viewModel is only created here for ZIINAME.
        if (args.nameViewPurpose == AccountInfoViewPurpose.ZIINAME && viewModel.isBusinessAccount) {
            // override label text
            binding.inputLabel.text = getString(R.string.changeZiinameScreenDescription)
        }

        // Built in onCreateView because onViewCreated dereferences this lateinit field. It gets
        // the same factory that backs viewModel.
        accountInfoViewDelegate = AccountInfoViewDelegate(
            this@ChangeAccountInfoDialogFragment,
            viewModelFactory,
            binding,
            args.nameViewPurpose,
            args.name,
            null
        )

        // Prefills the input with the current value from the arguments.
        binding.ziinameInput.setInputText(args.name)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After a successful update, the sheet navigates up out of this destination.
        accountInfoViewDelegate.setOnAccountInfoUpdateSuccessCallback {
            findNavController().navigateUp()
        }
    }
}
