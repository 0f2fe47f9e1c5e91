/*
 * Shows an error screen in the card-entry flow, taking its body text from navigation arguments and
 * wiring two tap handlers. The factory assigned in inject must be set before onCreateView first
 * reads viewModel, because the viewModels delegate calls the factory lambda on that read.
 * onCreateView inflates and stores the binding, which onViewCreated then fills in and connects to
 * the listeners.
 */
package com.solsario.app.features.paymentcards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import animation.AnimationSpeed
import app.cardflow.CardDetailsViewModel
import app.cards.ui.EnterCardErrorBackClickListener
import app.cards.ui.EnterCardErrorCloseClickListener
import app.cards.ui.EnterCardErrorFragmentArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.ErrorActionBindingBase
import app.di.AppComponent
import app.extensions.hideKeyboard
import app.extensions.setOnTapListener

class EnterCardErrorFragment : SolsarioBaseFragment() {

    /**
     * Stays unset until inject runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ErrorActionBindingBase

    private val viewModel: CardDetailsViewModel by viewModels { viewModelFactory }

    private val args: EnterCardErrorFragmentArgs by navArgs()

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.enter_card_error_fragment, container, false)
        // Creates the view model together with the view.
        viewModel
        binding.refreshViews()
        binding.lifecycleOwner = this@EnterCardErrorFragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().hideKeyboard(view)

        // A non-blank errorMessage wins over the resource id: with "Card declined" that text is
        // shown whatever errorMessageResId holds, while null or "  " falls through to the id
        // check.
        if (args.errorMessage.isNullOrBlank().not()) {
            binding.bodyView.text = args.errorMessage
        } else if (args.errorMessageResId >= 0 && args.errorMessageResId != R.string.empty) {
            binding.bodyView.text = getString(args.errorMessageResId)
        } else {
            // With no message at all, the secondary view is hidden along with the body.
            binding.bodyView.visibility = View.GONE
            binding.secondaryView.visibility = View.GONE
        }


        // Both listeners get this fragment: a tap on the title goes to the back listener, and a
        // tap on the action button goes to the close listener.
        binding.titleView.setOnTapListener(
            AnimationSpeed.MEDIUM,
            EnterCardErrorBackClickListener(this)
        )
        binding.actionButton.setOnTapListener(
            AnimationSpeed.MEDIUM,
            EnterCardErrorCloseClickListener(this)
        )
    }
}
