/*
 * Hosts a document-scanning screen backed by a ZycDocumentReaderViewModel created through a
 * factory that inject supplies. Each onCreateView inflates the binding and restarts two jobs
 * stored on the ViewModel: one runs StartDocumentReaderAction with the navigation arguments, and
 * the other is built from the repository's events. onViewCreated wires the capture button and
 * sends document events to the navigation controller. It also connects the ViewModel's state,
 * loading, status, message and close flows to small observer objects that collect while the
 * fragment is started. Back presses while resumed launch a collector on the ViewModel's scope.
 */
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
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import app.extensions.addBackCallback
import app.extensions.collectOnStart
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import kotlinx.coroutines.flow.q0_2
import kotlinx.coroutines.flow.x_2
import androidx.navigation.fragment.findNavController
import app.zyc.observers.CaptureDocumentClickHandler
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

class ZycDocumentReaderFragment : SolsarioBaseFragment() {
    lateinit var binding: ScannerBindingBase

    /**
     * Assigned only in inject. The viewModels delegate reads it lazily on first access, so inject
     * must run before viewModel is touched, or lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val viewModel: ZycDocumentReaderViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val navArgs: ZycDocumentReaderFragmentArgs by navArgs()

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScannerBindingBase.inflate(inflater)

        val model = viewModel
        val challenge = navArgs.challenge
        val challengeLaunchStyle = navArgs.challengeLaunchStyle
        // Restart the reader session and the status updates, cancelling any running ones
        model.activeJob?.cancel(null)
        val zycManager = model.zycRepository
        model.activeJob = model.viewModelScope.launch(
            block = StartDocumentReaderAction(model, challenge, challengeLaunchStyle)
        )
        // The old job must be cancelled before the field is overwritten, because afterwards
        // nothing holds it and it can no longer be cancelled from here.
        model.pendingJob?.cancel(null)
        model.pendingJob = g_2.B(q0_2(StatusUpdateAction(), zycManager.events), model.viewModelScope)
        return binding.root
    }

    /**
     * The back work is launched on viewModelScope, so it is cancelled only when the ViewModel is
     * cleared, not when this fragment leaves the screen.
     */
    override fun onResume() {
        super.onResume()
        addBackCallback {
            val model = viewModel
            model.viewModelScope.launch(block = ZycDocumentReaderBackCollector(model))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(CaptureDocumentClickHandler())

        // Document events from the ViewModel are passed to the wrapped controller obtained from
        // this fragment's navigation host.
        wrapNavController(findNavController())
            .observe(viewModel.documentEventFlow)

        // Initialisation is deferred until the fragment is resumed, after onCreateView has started
        // the reader job.
        launchWhenResumed(this, DocumentReaderInitObserver(this)::invoke)

        // Each collectOnStart call uses this fragment as the lifecycle owner and pairs one
        // ViewModel flow with its observer.
        collectOnStart(this, ScanTypeHintUpdater(this)::invoke, viewModel.documentState)
        collectOnStart(this, ManualCaptureVisibility(this)::invoke, viewModel.loading)

        // documentStatus passes through x_2 once, and only the side-label observer consumes the
        // result.
        val documentStatusFlow = x_2(viewModel.documentStatus)

        collectOnStart(this, ScanSideLabelVisibility(this)::invoke, documentStatusFlow)
        // A new EidFrameOverlay is built for every emitted value and invoked at once, so no
        // overlay state is kept between emissions.
        collectOnStart(this, { visible: Boolean -> EidFrameOverlay(visible, this)() }, viewModel.documentMessage)
        collectOnStart(this, CloseEventObserver(this)::invoke, viewModel.closeEventFlow)
    }

    companion object {
        const val ZERO = 0
    }
}
