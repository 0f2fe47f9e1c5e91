/*
 * Shows a success screen at the end of card entry, gives a heavy haptic once the view is on a
 * window, and reacts to the loading flow of a NotificationViewModel. The factory set in inject
 * feeds the lazy viewModels delegate, which is first read inside the coroutine that onViewCreated
 * launches, so inject must have run by then. The binding stays local because only its root view is
 * returned.
 */
package com.solsario.app.features.paymentcards.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.AnimationSpeed
import app.cardflow.NotificationViewModel
import app.cards.ui.FilteredFlowCollector
import com.solsario.app.R
import com.solsario.app.common.fragments.SolsarioBaseFragment
import app.databinding.SimpleBinding
import app.di.AppComponent
import app.extensions.findNavController
import app.extensions.hideKeyboard
import b6.t
import haptics.performHaptic
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EnterCardSuccessFragment : SolsarioBaseFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: NotificationViewModel by viewModels { viewModelFactory }

    override fun inject(appComponent: AppComponent) {
        viewModelFactory = appComponent.buildProviderMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<SimpleBinding>(
                inflater,
                R.layout.enter_card_success_fragment,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().hideKeyboard(view)


        // Haptic feedback goes through an attached view, so a view that is not yet attached waits
        // for a one-shot attach listener instead.
        if (ViewCompat.isAttachedToWindow(view)) {
            view.performHaptic(AnimationSpeed.HEAVY)
        } else {
            view.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so a later detach and reattach does not
                    // fire the haptic again.
                    view.removeOnAttachStateChangeListener(this)
                    v.performHaptic(AnimationSpeed.HEAVY)
                }

                // Detaching needs no handling here, so this callback does nothing.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // The coroutine belongs to the fragment's lifecycleScope, so collection stops when that
        // lifecycle is destroyed; until then, or until the flow ends, collect stays suspended.
        lifecycleScope.launch {
            viewModel.loading.collect(
                FilteredFlowCollector(object : FlowCollector<Boolean> {
                    // The emitted Boolean is ignored: each value that FilteredFlowCollector passes
                    // on calls t() on the nav controller.
                    override suspend fun emit(value: Boolean) {
                        this@EnterCardSuccessFragment.findNavController().t()
                    }
                })
            )
        }

    }
}
