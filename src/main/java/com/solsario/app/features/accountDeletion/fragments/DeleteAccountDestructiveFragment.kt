/*
 * Shows the final bottom sheet of the account-deletion flow, with a back button and an action
 * button. Each button gets its own listener object, and the fragment reads nothing from the view
 * model or the component.
 */
package com.solsario.app.features.accountDeletion.fragments

import accountdeletion.ConfirmDeleteClickListener
import app.accountdeletion.DeleteAccountDestructiveFragmentArgs
import app.accountdeletion.DestructiveClickLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.ButtonPairBindingBase as FragmentDeleteAccountDestructiveBinding
import app.di.AppComponent
import app.extensions.setOnTapListener
import ui.AnimationSpeed

class DeleteAccountDestructiveFragment : BaseBottomSheetFragment() {
    private lateinit var binding: FragmentDeleteAccountDestructiveBinding
    private val navArgs: DeleteAccountDestructiveFragmentArgs by navArgs()
    /**
     * Nothing from the component is needed here, so the override is left empty.
     */
    override fun injectComponent(component: AppComponent) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root view and the framework
        // attaches it to the container.
        binding = FragmentDeleteAccountDestructiveBinding.inflate(
            inflater,
            container,
            false
        )
        binding.backButton.setOnTapListener(AnimationSpeed.MEDIUM, DestructiveClickLambda(this))
        // Uses the plain View click listener, not the setOnTapListener extension used for the back
        // button.
        binding.actionButton.setOnClickListener(ConfirmDeleteClickListener())

        return binding.root
    }
}
