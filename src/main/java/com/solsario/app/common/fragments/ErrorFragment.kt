/*
 * Error result sheet whose texts all come from navigation arguments; tapping either the action
 * button or the body text dismisses it.
 */
package com.solsario.app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.ResultBinding
import app.di.AppComponent as FragmentComponentImpl
import navigation.ErrorFragmentArgs

class ErrorFragment : BaseBottomSheetFragment() {

    private val args by navArgs<ErrorFragmentArgs>()

    private lateinit var binding: ResultBinding

    override fun injectComponent(component: FragmentComponentImpl) {
        // inject() takes no target, so this call sets no fields on this fragment.
        component.inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResultBinding.inflate(inflater)

        binding.actionButton.setOnClickListener { dismiss() }
        binding.bodyText.setOnClickListener { dismiss() }

        // A literal message takes priority; messageResId is looked up only when the message is
        // null, so that id must then be valid.
        val message = args.message ?: getString(args.messageResId)
        binding.subtitleText.text = message

        // The header string also serves as the icon's accessibility description.
        binding.titleText.text = getString(args.headerMessageResId)
        binding.iconView.contentDescription = getString(args.headerMessageResId)
        binding.bodyText.setText(args.backToWalletButtonMessageResId)
        binding.actionButton.text = getString(args.backButtonMessageResId)

        return binding.root
    }
}
