/*
 * Hosts a face-liveness screen backed by a ZycFaceLivenessViewModel from an injected factory.
 * onCreateView inflates the binding and restarts a single StartFaceLivenessAction job with the
 * navigation arguments. Once the view exists, face events go to navigation, and after resume the
 * binding's face view is handed to the repository. The faceState flow toggles the progress bar,
 * and each navigationFlow value is shown as a message dialog. Back presses while resumed launch a
 * collector on the ViewModel's scope.
 */
package com.solsario.app.features.zyc.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.FaceCaptureBinding
import com.solsario.app.common.fragments.SolsarioBaseFragment
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.di.AppComponent
import dialogs.MessageDialogs
import app.extensions.addBackCallback
import app.extensions.collectOnStart
import app.extensions.launchWhenResumed
import app.extensions.wrapNavController
import androidx.navigation.fragment.findNavController
import app.zyc.viewmodels.ZycFaceLivenessBackCollector
import viewmodels.StartFaceLivenessAction
import app.zyc.viewmodels.ZycFaceLivenessViewModel
import app.zyc.observers.ZycFaceLivenessFragmentArgs

class ZycFaceLivenessFragment : SolsarioBaseFragment() {
    lateinit var binding: FaceCaptureBinding

    /**
     * Assigned only in inject. The lazy viewModels delegate reads it, so inject must come before
     * any use of viewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ZycFaceLivenessViewModel by viewModels(factoryProducer = { viewModelFactory })

    private val navArgs: ZycFaceLivenessFragmentArgs by navArgs()

    override fun inject(component: AppComponent) {
        viewModelFactory = component.buildProviderMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FaceCaptureBinding.inflate(inflater)

        val model = viewModel
        val challenge = navArgs.challenge
        val challengeLaunchStyle = navArgs.challengeLaunchStyle
        // The job is kept on the ViewModel, which outlives the view and the fragment, so each
        // onCreateView call cancels an earlier start action before launching a new one.
        model.activeJob?.cancel()
        model.activeJob = model.viewModelScope.launch(
            block = StartFaceLivenessAction(model, challenge, challengeLaunchStyle)
        )

        return binding.root
    }

    /**
     * The collector runs on viewModelScope, so leaving the screen does not cancel it. It stops
     * only when the ViewModel is cleared.
     */
    override fun onResume() {
        super.onResume()
        addBackCallback {
            val model = viewModel
            model.viewModelScope.launch(block = ZycFaceLivenessBackCollector(model))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        wrapNavController(findNavController())
            .observe(viewModel.faceEventFlow)

        // binding.faceView exists only after onCreateView has inflated the binding. Waiting for
        // resume also ensures the start action was launched first.
        launchWhenResumed(this) {
            val model = viewModel
            model.zycRepository.bindFaceLivenessView(binding.faceView)
        }

        // For example, true shows the bar and false sets GONE, which removes it from layout rather
        // than just hiding it.
        collectOnStart(this, { visible: Boolean ->
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        }, viewModel.faceState)

        // If the fragment has no activity when a message arrives, activity is null and the message
        // is dropped without a dialog.
        collectOnStart(this, { message ->
            activity?.let { MessageDialogs.create(it, message).show() }
        }, viewModel.navigationFlow)
    }

    companion object {
        const val ZERO = 0
    }
}
