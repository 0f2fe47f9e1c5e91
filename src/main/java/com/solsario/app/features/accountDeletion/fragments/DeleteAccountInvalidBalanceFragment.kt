/*
 * Shows a bottom sheet explaining that the account cannot be deleted because of its balance. The
 * amount from the navigation arguments is formatted into the message body. Its only action, back,
 * closes the sheet. It uses no view model, so injectComponent does nothing.
 */
package com.solsario.app.features.accountDeletion.fragments

import app.accountdeletion.DeleteAccountInvalidBalanceFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import bindings.DeleteAccountInvalidBalanceBinding as FragmentDeleteAccountInvalidBalanceBinding
import app.di.AppComponent
import effects.AnimationSpeed
import app.extensions.setOnTapListener

class DeleteAccountInvalidBalanceFragment : BaseBottomSheetFragment() {

    private lateinit var binding: FragmentDeleteAccountInvalidBalanceBinding
    private val navArgs: DeleteAccountInvalidBalanceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDeleteAccountInvalidBalanceBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The formatted() result of the money argument fills the placeholder of the balance
            // body string.
            messageText.text =
                getString(R.string.deleteAccountBalanceBody, navArgs.money.formatted())
        }
        // The listener is attached straight after inflation in onCreateView because there is no
        // onViewCreated override.
        binding.back.setOnTapListener(AnimationSpeed.MEDIUM) { dismiss() }
        return binding.root
    }

    override fun injectComponent(component: AppComponent) {}
}
