/*
 * Bottom sheet that hosts a nested navigation graph for cashing out. onCreateView inflates the
 * binding and schedules initNavigation. initNavigation reads the bank detail from the sheet's own
 * navigation arguments and passes it to the nested graph's start destination under the key
 * bankDetail. onResume installs a back-key listener on the dialog each time the sheet returns to
 * the foreground.
 */
package com.solsario.app.features.wallet.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.wallet.callbacks.CashOutBackKeyListener
import app.wallet.callbacks.CashOutFragmentArgs
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import com.solsario.app.features.wallet.models.BankDetail
import app.databinding.FragmentCashOutBinding as CashOutFragmentBinding
import app.di.AppComponent
import app.extensions.launchOnLifecycleEvent
import java.io.Serializable

class CashOutFragment : BaseBottomSheetFragment() {

    companion object {
        private const val DEFAULT_ID = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    internal lateinit var binding: CashOutFragmentBinding

    private val navArgs: CashOutFragmentArgs by navArgs()

    override fun injectComponent(component: AppComponent) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CashOutFragmentBinding.inflate(inflater)
        initNavigation()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // requireDialog throws if the fragment is not shown as a dialog. The listener is set again
        // on every resume, replacing the previous one.
        requireDialog().setOnKeyListener(CashOutBackKeyListener(this))
    }

    private fun initNavigation() {
        // The graph is set inside a block tied to the view lifecycle's ON_CREATE event rather than
        // inline, and it uses the binding inflated just before.
        launchOnLifecycleEvent(Lifecycle.Event.ON_CREATE, viewLifecycleOwner) {
            val controller = binding.cashOutNavigationHost.findNavController()
            val args = navArgs
            // Start destination arguments of the nested cash-out graph
            val startArgs = Bundle()
            // Picks the Bundle method by checking whether BankDetail implements Parcelable, then
            // Serializable. If it implements neither, the start destination gets no bankDetail
            // entry.
            if (Parcelable::class.java.isAssignableFrom(BankDetail::class.java)) {
                startArgs.putParcelable("bankDetail", args.bankDetail)
            } else if (Serializable::class.java.isAssignableFrom(BankDetail::class.java)) {
                startArgs.putSerializable("bankDetail", args.bankDetail as Serializable)
            }
            // Passing startArgs to setGraph makes them the arguments of the nested graph's start
            // destination.
            controller.setGraph(R.navigation.cashout_navigation_graph, startArgs)
        }
    }
}
