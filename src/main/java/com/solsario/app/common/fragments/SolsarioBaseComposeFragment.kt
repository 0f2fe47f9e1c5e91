package com.solsario.app.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

abstract class SolsarioBaseComposeFragment : SolsarioBaseFragment() {

    /**
     * Final so subclasses supply only Content; a new ComposeView is created each time the
     * view is created.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                this@SolsarioBaseComposeFragment.Content()
            }
        }

    @Composable
    abstract fun Content()
}
