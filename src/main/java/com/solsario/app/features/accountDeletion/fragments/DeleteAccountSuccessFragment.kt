/*
 * Shows a bottom sheet built from an empty base layout. Its only behaviour is a heavy haptic pulse
 * once the view is attached to a window. It needs nothing from the app component.
 */
package com.solsario.app.features.accountDeletion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.EmptyBaseBinding as FragmentDeleteAccountSuccessBinding
import app.di.AppComponent
import effects.AnimationSpeed
import haptics.hapticFeedback

class DeleteAccountSuccessFragment : BaseBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentDeleteAccountSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // doOnAttach runs the block at once if the view is already attached, otherwise once on its
        // next attach, so each created view triggers a single pulse.
        view.doOnAttach { it.hapticFeedback(AnimationSpeed.HEAVY) }
    }

    override fun injectComponent(component: AppComponent) {}
}
