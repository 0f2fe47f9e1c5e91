/*
 * Shows a bottom sheet that greets the user by the first name from its navigation arguments and
 * asks them to confirm account deletion before going on. Toggling the option group is passed to
 * the view model, and the view model's state flow then sets whether the proceed button is enabled.
 * Cancel closes the sheet. Proceed is handed to the view model, whose navigation events are
 * forwarded to the nav controller. injectComponent must assign the factory before the view model
 * is first read.
 */
package com.solsario.app.features.accountDeletion.fragments

import app.accountdeletion.DeleteAccountInformationFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import bindings.DeleteAccountInformationBinding as FragmentDeleteAccountInformationBinding
import app.di.AppComponent
import effects.AnimationSpeed
import extensions.navigationEventsObserver
import app.extensions.setOnTapListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import extensions.navController
import viewmodels.DeleteAccountInformationViewModel

class DeleteAccountInformationFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentDeleteAccountInformationBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate is lazy and reads viewModelFactory only on first access, so touching
     * viewModel before injectComponent has run throws UninitializedPropertyAccessException from
     * the lateinit factory.
     */
    private val viewModel: DeleteAccountInformationViewModel by viewModels { viewModelFactory }
    private val navArgs: DeleteAccountInformationFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDeleteAccountInformationBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The first name from the navigation arguments fills the placeholder of the title
            // string resource.
            headerView.text = getString(R.string.deleteAccountInformationTitle, navArgs.firstName)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnTapListener(AnimationSpeed.MEDIUM) { dismiss() }
            proceedButton.setOnTapListener(AnimationSpeed.MEDIUM) { viewModel.onProceedClicked() }
            // Each check change, whether on or off, is sent to the view model, which decides the
            // resulting proceed state.
            optionGroup.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onConfirmationChecked(isChecked)
            }
        }
        // Forwards the view model's navigation events to the nav controller
        navigationEventsObserver(navController()).observe(viewModel.navigationEvents)
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never writes to a binding whose view is gone.
        viewModel.stateFlow.onEach { state ->
            binding.proceedButton.isEnabled = state.proceedEnabled
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
