/*
 * Bottom sheet that lists payment options from PaymentOptionsViewModel. injectComponent supplies
 * the factory, and then onViewCreated seeds the view model from navArgs, binds the list, and
 * collects paymentOptions into the adapter and the selected method into a label. A destination
 * listener reloads data whenever this destination becomes current, or pops it when
 * shouldNavigateBack is set. Add-card results arrive under a fixed request key, and both listeners
 * are removed in onDestroyView.
 */
package com.solsario.app.features.transactions.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.listitem.AutoScrollAdapter as CompositeAdapter
import analytics.AnalyticsTracker
import app.databinding.SolsarioListBaseBinding as PaymentOptionsFragmentBinding
import clicks.ClickDelay
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.library.analytics.models.PAYMENT_METHODS_OPENED
import app.listitems.LoadingProgressbarDelegate
import app.listitems.SpacerItemDelegate
import app.listitems.TextItemDelegate
import app.di.AppComponent
import extensions.click
import app.extensions.collectOnStart
import extensions.navController
import extensions.navigationHandler
import kotlinx.coroutines.launch
import app.transactions.composer.AddNewCardItemDelegate
import app.transactions.composer.PaymentMethodDelegateAdapter
import app.transactions.ui2.AddCardResultHandler
import app.transactions.ui2.BackNavigationClickHandler
import app.transactions.ui2.PaymentLabelUpdater
import app.transactions.ui2.PaymentMethodLabelFlow
import app.transactions.ui2.PaymentOptionsFragmentArgs
import app.transactions.viewmodels.AddCardCoroutine
import app.transactions.viewmodels.PaymentOptionsViewModel

class PaymentOptionsFragment : BaseBottomSheetFragment() {

    /**
     * This is assigned in injectComponent, and the viewModels lambda reads it only on the first
     * access of viewModel, so injection must come first.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: PaymentOptionsViewModel by viewModels { viewModelFactory }
    val navArgs by navArgs<PaymentOptionsFragmentArgs>()

    /**
     * The adapter is built on first use in onViewCreated. Tapping a payment method writes it
     * straight to the repository's preferredPaymentMethod, and the add-card item launches
     * AddCardCoroutine in viewModelScope.
     */
    val adapter by lazy {
        CompositeAdapter(
            TextItemDelegate(),
            AddNewCardItemDelegate {
                viewModel.viewModelScope.launch { AddCardCoroutine(viewModel)() }
            },
            PaymentMethodDelegateAdapter { paymentMethodItem ->
                viewModel.transferRepository.preferredPaymentMethod = paymentMethodItem.paymentMethod
            },
            LoadingProgressbarDelegate(),
            SpacerItemDelegate(),
        )
    }
    lateinit var binding: PaymentOptionsFragmentBinding
    /**
     * When true, reaching this destination again pops it instead of reloading data.
     */
    var shouldNavigateBack = false

    /**
     * The listener ignores every destination except R.id.paymentOptionsFragment. NavController
     * also calls a newly added listener at once for the current destination, so registering it in
     * onViewCreated triggers the first loadData.
     */
    val destinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.paymentOptionsFragment) {
            if (shouldNavigateBack) {
                navController().popBackStack()
            } else {
                viewModel.loadData()
            }
        }
    }

    override fun injectComponent(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentOptionsFragmentBinding.inflate(inflater)
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing both listeners stops callbacks after the view is gone and avoids duplicate
        // registration when onViewCreated runs again.
        navController().removeOnDestinationChangedListener(destinationListener)
        parentFragmentManager.clearFragmentResultListener("AddCardFragment.requestKey")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // googlePayAvailable mirrors paymentMethodIsSelectable. A passed selectedMethod overrides
        // the repository's preference before any collection starts.
        viewModel.googlePayAvailable = navArgs.paymentMethodIsSelectable
        navArgs.selectedMethod?.let {
            viewModel.transferRepository.preferredPaymentMethod = it
        }
        navArgs.openedFrom?.let { AnalyticsTracker.track(PAYMENT_METHODS_OPENED(it)) }
        binding.listView.adapter = adapter
        // Without selectable methods the sheet is read-only: continue is hidden and the
        // view-screen subtitle is shown.
        if (!navArgs.paymentMethodIsSelectable) {
            binding.continueButton.visibility = View.GONE
            binding.headerView.text = getString(R.string.paymentOptionsViewScreenSubtitle)
        }

        binding.continueButton.click(ClickDelay.MEDIUM, BackNavigationClickHandler(this))

        // Each paymentOptions emission replaces adapter.items wholesale, and each selected-method
        // label goes through a fresh PaymentLabelUpdater.
        collectOnStart({ adapter.items = it }, viewModel.paymentOptions)
        collectOnStart(
            { PaymentLabelUpdater(it, this).invoke() }, PaymentMethodLabelFlow(viewModel.selectedPaymentMethod, this)
        )

        // Navigation events from the view model are routed to navController. The request key
        // string must match the one cleared in onDestroyView.
        navigationHandler(navController()).observe(viewModel.events)
        navController().addOnDestinationChangedListener(destinationListener)
        setFragmentResultListener("AddCardFragment.requestKey", AddCardResultHandler(this))
    }
}
