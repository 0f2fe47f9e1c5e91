package com.solsario.app.features.zyc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.ScannerBindingBase
import com.google.firebase.messaging.g_2
import com.solsario.app.common.fragments.SolsarioBaseFragment
import coroutines.launch
import app.di.AppComponent
import app.extensions.addBackCallback
import app.extensions.collectOnStart
import extensions.launchOn
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.flow.x_2
import navigation.findNavController
import scopes.scopeOf
import app.ui.ClickHandler
import app.zyc.viewmodels.ZycDocumentReaderBackCollector
import viewmodels.StartDocumentReaderAction
import viewmodels.StatusUpdateAction
import app.zyc.viewmodels.ZycDocumentReaderViewModel
import zycui.CloseEventObserver
import app.zyc.observers.DocumentReaderInitObserver
import app.zyc.observers.EidFrameOverlay
import app.zyc.observers.ManualCaptureVisibility
import app.zyc.observers.ScanSideLabelVisibility
import app.zyc.observers.ScanTypeHintUpdater
import app.zyc.observers.ZycDocumentReaderFragmentArgs

/**
 * Hosts the document scan; the reader session is driven by the ViewModel and zycManager.
 */
class ZycDocumentReaderFragment : SolsarioBaseFragment() {
    lateinit var binding: ScannerBindingBase

    /**
     * Set in inject(); must be assigned before viewModel is first read, because the factory
     * producer reads it.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ZycDocumentReaderViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val navArgs: ZycDocumentReaderFragmentArgs by navArgs()

    override fun inject(component: AppComponent) {
        viewModelFactory = component.viewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScannerBindingBase.inflate(inflater)

        val model = viewModel
        val challenge = navArgs.challenge
        val challengeLaunchStyle = navArgs.challengeLaunchStyle
        // Restart the reader session and the status updates, cancelling any running ones
        model.startJob?.cancel(null)
        val zycManager = model.zycManager
        model.startJob = launchOn(
            zycManager.dispatcher,
            model,
            StartDocumentReaderAction(model, challenge, challengeLaunchStyle, null)
        )
        // Jobs are kept on the ViewModel, which outlives the view; cancelling before relaunching
        // keeps one status collector when onCreateView runs again.
        model.statusJob?.cancel(null)
        model.statusJob = g_2.B(q0_2(StatusUpdateAction(null), zycManager.statusUpdates), scopeOf(model))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The back action runs in a scope taken from the ViewModel, not from the fragment.
        addBackCallback(this) {
            val model = viewModel
            scopeOf(model).launch(block = ZycDocumentReaderBackCollector(model))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(ClickHandler(6, this))

        // Navigation events emitted on documentEventFlow are applied through this fragment's
        // NavController.
        wrapNavController(this, findNavController(this))
            .observe(viewModel.documentEventFlow)

        launchWhenResumed(this, DocumentReaderInitObserver(this, null))

        // binding is already set by onCreateView, so these collectors can touch views.
        collectOnStart(this, ScanTypeHintUpdater(this, null), viewModel.documentState)
        collectOnStart(this, ManualCaptureVisibility(this, null), viewModel.loading)

        val documentStatusFlow = x_2(viewModel.documentStatus)

        collectOnStart(this, ScanSideLabelVisibility(this, null), documentStatusFlow)
        collectOnStart(this, EidFrameOverlay(this, null), viewModel.documentMessage)
        collectOnStart(this, CloseEventObserver(this, null), viewModel.closeEventFlow)
    }

    companion object {
        const val ZERO = 0
    }
}
