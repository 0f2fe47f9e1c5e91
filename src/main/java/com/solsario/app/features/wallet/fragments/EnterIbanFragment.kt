/*
 * Builds the IBAN entry screen. It inflates a text-field layout, gives the view model the open
 * style from navigation arguments and a country code from resources, and wires up input, button
 * taps and view-model flows. Typed text reaches the view model through ibanEnteredFunction. Error
 * messages, next-button state and pop-up events come back through the collectors and the
 * navigation wrapper. The factory set in inject must exist before onCreateView touches viewModel.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment

import app.wallet.callbacks.EnterIbanBackHandler
import app.wallet.callbacks.enterIbanButtonStateCollector
import app.wallet.callbacks.EnterIbanFragmentArgs
import app.wallet.callbacks.EnterIbanSubmitHandler
import app.wallet.callbacks.enterIbanTextCollector
import app.wallet.callbacks.ibanEnteredFunction

import app.wallet.viewmodels.EnterIbanViewModel

import app.databinding.TextFieldBaseBinding as FragmentEnterIbanScreenBinding

import app.di.AppComponent

import app.extensions.collectOnStart
import app.extensions.setOnTapListener
import app.extensions.wrapNavController

import animation.AnimationSpeed

import ui.navControllerOf
import ui.prepareInputField

class EnterIbanFragment : SolsarioBaseFragment() {

    companion object {

        const val INITIAL_VALUE = 0

    }

    /**
     * Assigned in inject. The viewModels delegate reads it lazily, so reading viewModel before
     * inject runs throws on this uninitialized lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterIbanScreenBinding.inflate(inflater)

        // Both values are set before the input listener is attached, so the view model has them
        // when the first text change arrives.
        viewModel.openStyle = navArgs.openStyle
        viewModel.countryCode = getString(R.string.cashoutIbanScreenIbanCountryCode)

        binding.textField.apply {
            // "binding" here is the text field's own binding
            prepareInputField(binding.inputField)
            // The numeric input type keeps the soft keyboard to digits.
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setHint(R.string.cashoutIbanScreenIbanHint)
            onInputTextChanged = { ibanEnteredFunction(viewModel, it) }
        }

        binding.continueButton.setOnTapListener(AnimationSpeed.MEDIUM, EnterIbanSubmitHandler(this))
        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM, EnterIbanBackHandler(this))

        // Pop-up events from the view model are passed to the wrapped nav controller.
        wrapNavController(navControllerOf(this)).observe(viewModel.popUpEventFlow)

        collectOnStart(this, { enterIbanTextCollector(this, it) }, viewModel.errorMessageFlow)
        collectOnStart(this, { enterIbanButtonStateCollector(this, it) }, viewModel.nextButtonState)

        return binding.root
    }

    lateinit var binding: FragmentEnterIbanScreenBinding

    private val navArgs: EnterIbanFragmentArgs by navArgs()

    val viewModel: EnterIbanViewModel by viewModels { viewModelFactory }

}
