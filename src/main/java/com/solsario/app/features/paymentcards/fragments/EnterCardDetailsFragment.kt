/*
 * Drives a step-by-step card entry form in which the view model's focusedField names the current
 * step. applyCardCheckStep moves that step from card number to expiry date, CVC and cardholder
 * name, revealing, restyling and focusing the next field each time. onViewCreated wires one shared
 * editor-action callback to all four fields, adds tap, focus and click handlers, observes two
 * navigation flows and the loading flow, and registers every field with the view model. inject
 * must supply the view model factory before onCreateView first touches the view model.
 */
package com.solsario.app.features.paymentcards.fragments

import app.cards.ui.CardDetailsCallback
import app.cards.ui.CardNumberFocusAction
import app.cards.ui.CardholderBindingCoroutine
import app.cards.ui.EnterCardDetailsClickListener
import app.cards.ui.ObserverListenerCoroutine
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cardflow.EnterCardDetailsViewModel
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.CardFormBindingBase
import app.di.AppComponent
import app.extensions.collectOnStart
import app.extensions.findNavController
import app.extensions.setOnTapListener
import app.extensions.wrapNavController
import animation.AnimationSpeed
import fields.CvcFocusHandler
import focus.ExpiryFocusHandler
import kotlinx.coroutines.launch
import logging.logException
import app.cards.ui.ClearNameClickHandler
import app.cardfields.CardField
import app.di2.AppUtils

class EnterCardDetailsFragment : SolsarioBaseFragment() {

    companion object {

        // Moves the form to the next field after the currently focused one has been completed.
        @JvmStatic
        fun applyCardCheckStep(fragment: EnterCardDetailsFragment) {
            val cardCheckStep = fragment.viewModel.focusedField.value
            // A missing step is logged as an IllegalStateException and the form is left unchanged
            // instead of crashing.
            if (cardCheckStep == null) {
                val exception = IllegalStateException("cardCheckStep is null")
                exception.logException()
                return
            }
            when (cardCheckStep) {
                CardField.CARD_NUMBER -> {
                    val viewModel = fragment.viewModel
                    // The number field collapses and its text moves onto cardIcon; the expiry and
                    // CVC fields then appear together. They must be VISIBLE before requestFocus,
                    // because a GONE view cannot take focus.
                    fragment.binding.numberField.setVisibility(View.GONE)
                    val cardNumber = fragment.getCardNumber()
                    fragment.binding.cardIcon.setText(cardNumber)
                    fragment.binding.cardFormContainer.setVisibility(View.VISIBLE)
                    // The step advances before the footer and focus change, so the view model
                    // already reports CARD_EXPIRATION_DATE when the expiry field gains focus.
                    viewModel.mutableFocusedField.value = CardField.CARD_EXPIRATION_DATE
                    fragment.binding.messageView.setText(fragment.getString(R.string.addingCardScreenCardExpirationFooter))
                    fragment.binding.expiryField.setVisibility(View.VISIBLE)
                    fragment.binding.cvcField.setVisibility(View.VISIBLE)
                    // Expiry gets the focused background while CVC shows the secondary tint and
                    // elevated background, which marks it as next but inactive.
                    fragment.binding.expiryField.setBackgroundResource(R.drawable.editext_focus_scalabe_bg)
                    val context = fragment.requireContext()
                    fragment.binding.cvcField.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.colorBackgroundSecondary
                            )
                        )
                    )
                    fragment.binding.cvcField.setBackgroundResource(R.drawable.background_color_background_elevated_radius_medium)
                    fragment.binding.expiryField.requestFocus()
                }

                CardField.CARD_EXPIRATION_DATE -> {
                    val viewModel = fragment.viewModel
                    // The styles swap: CVC takes the focused background, and expiry drops back to
                    // the secondary tint and elevated background.
                    viewModel.mutableFocusedField.value = CardField.CVC
                    fragment.binding.messageView.setText(fragment.getString(R.string.addingCardScreenCvcFooter))
                    fragment.binding.cvcField.requestFocus()
                    fragment.binding.cvcField.setBackgroundResource(R.drawable.editext_focus_scalabe_bg)
                    val context2 = fragment.requireContext()
                    fragment.binding.expiryField.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context2,
                                R.color.colorBackgroundSecondary
                            )
                        )
                    )
                    fragment.binding.expiryField.setBackgroundResource(R.drawable.background_color_background_elevated_radius_medium)
                }

                CardField.CVC -> {
                    val viewModel = fragment.viewModel
                    viewModel.mutableFocusedField.value = CardField.CARD_HOLDER_NAME
                    fragment.binding.messageView.setText(fragment.getString(R.string.addingCardScreenCardOwnerFooter))
                    val context3 = fragment.requireContext()
                    fragment.binding.cvcField.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context3,
                                R.color.colorBackgroundSecondary
                            )
                        )
                    )
                    fragment.binding.cvcField.setBackgroundResource(R.drawable.background_color_background_elevated_radius_medium)
                    // cardInputContainer is revealed before the name field requests focus, which
                    // moves focus off the CVC field.
                    fragment.binding.cardInputContainer.setVisibility(View.VISIBLE)
                    fragment.binding.nameField.requestFocus()
                }

                CardField.CARD_HOLDER_NAME -> {
                    // Final step: focusedField stays at CARD_HOLDER_NAME and no further step
                    // exists. The name, CVC and expiry fields, cardFormContainer and cardBrandIcon
                    // are disabled, so they take no input while CardholderBindingCoroutine runs in
                    // the fragment's lifecycleScope, which cancels it when the fragment is
                    // destroyed. Calling this again on this step launches another coroutine.
                    fragment.binding.nameField.clearFocus()
                    fragment.binding.nameField.setBackgroundResource(R.drawable.background_color_background_secondary_radius_full)
                    fragment.binding.nameField.setEnabled(false)
                    fragment.binding.cvcField.setEnabled(false)
                    fragment.binding.expiryField.setEnabled(false)
                    fragment.binding.cardFormContainer.setEnabled(false)
                    fragment.binding.cardBrandIcon.setEnabled(false)
                    fragment.lifecycleScope.launch(block = CardholderBindingCoroutine(fragment))
                }

                else -> Unit
            }
        }
    }

    lateinit var binding: CardFormBindingBase

    /**
     * Only inject sets this. The viewModels lambda reads it on the first access to viewModel, so
     * any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: EnterCardDetailsViewModel by viewModels { viewModelFactory }

    public override fun inject(appComponent: AppComponent) {
        this.viewModelFactory = appComponent.buildProviderMap()
    }

    public fun getCardNumber(): String {
        // Gives the state's i value, or an empty string when the number field has no state.
        val n2State = binding.numberField.getState()
        return n2State?.i ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val cardFormBinding = CardFormBindingBase.inflate(inflater)
        this.binding = cardFormBinding
        // Creates the view model before the binding is set up.
        viewModel
        cardFormBinding.onViewsBound()
        // With a lifecycle owner, the data binding can observe LiveData used in the layout and
        // updates views only while this fragment is active.
        this.binding.lifecycleOwner = this
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A single callback instance handles the keyboard action of all four fields, so changing
        // it changes the behavior of every field at once.
        val callback = CardDetailsCallback(this)
        val numberField = this.binding.numberField
        numberField.setOnEditorActionListener(callback)
        this.binding.expiryField.setOnEditorActionListener(callback)
        this.binding.cvcField.setOnEditorActionListener(callback)
        this.binding.nameField.setOnEditorActionListener(callback)
        this.binding.nextButton.setOnTapListener(AnimationSpeed.MEDIUM, EnterCardDetailsClickListener(this))
        this.binding.cardFormContainer.setOnTapListener(AnimationSpeed.LIGHT, CardNumberFocusAction(this))
        this.binding.expiryField.setOnFocusChangeListener(ExpiryFocusHandler(1, this))
        this.binding.cvcField.setOnFocusChangeListener(CvcFocusHandler(1, this))
        this.binding.cardBrandIcon.setOnClickListener(ClearNameClickHandler(this))
        // The two navigation flows get their controllers by different lookups,
        // AppUtils.findNavController and the findNavController extension.
        wrapNavController(
            AppUtils.findNavController(this)
        ).observe(viewModel.navigationEventsFlow)
        wrapNavController(
            findNavController()
        ).observe(viewModel.confirmationNavigationFlow)
        collectOnStart(
            this,
            ObserverListenerCoroutine(this),
            viewModel.isLoadingFlow
        )
        // Fields are registered with the view model only after their listeners are attached. The
        // number field then takes focus with the keyboard shown, so entry opens on the card
        // number.
        viewModel.registerField(this.binding.numberField)
        viewModel.registerField(this.binding.expiryField)
        viewModel.registerField(this.binding.cvcField)
        viewModel.registerField(this.binding.nameField)
        binding.numberField.requestFocus()
        binding.numberField.showKeyboard()
    }
}
