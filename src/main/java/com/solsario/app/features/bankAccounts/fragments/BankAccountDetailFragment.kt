/*
 * Shows a bottom sheet with the holder, bank, IBAN, SWIFT and sent amount of one bank account, all
 * taken from the navigation arguments rather than loaded. onCreateView inflates the binding and
 * onViewCreated fills it, so the fields exist only after the view is created; the back button
 * navigates up.
 */
package com.solsario.app.features.bankAccounts.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import animation.AnimationSpeed
import app.bankaccounts2.BankAccountDetailFragmentArgs
import app.bankaccounts2.NavigateUpClickListener
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.CashOutDetailsBinding
import app.di.AppComponent
import app.extensions.setOnTapListener

internal class BankAccountDetailFragment : BaseBottomSheetFragment() {

    private lateinit var binding: CashOutDetailsBinding

    private val navArgs: BankAccountDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves the inflated root unattached, since the fragment framework adds the
        // returned view itself.
        binding = CashOutDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.accountHolderField.setText(navArgs.bankAccount.beneficiaryName)
        binding.bankNameField.setText(navArgs.bankAccount.beneficiaryBank)
        binding.ibanField.setText(navArgs.bankAccount.iban)
        binding.swiftField.setText(navArgs.bankAccount.swift)
        binding.amountSentField.setText(navArgs.amount)

        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM, block = NavigateUpClickListener(this))
    }

    /**
     * Nothing is injected, since every value shown comes from navArgs.
     */
    override fun injectComponent(component: AppComponent) = Unit
}
