/*
 * Shows privacy and security settings in a bottom sheet. After the layout is inflated, the view
 * model's user settings flow is handed to a PrivacyStateCollector, while the switch and the action
 * line get a listener and a navigator, each built around this fragment. The factory must be set
 * before viewModel is first read.
 */
package com.solsario.app.features.user.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.solsario.app.R
import com.solsario.app.common.fragments.BaseBottomSheetFragment
import app.databinding.SwitchLineBindingBase as PrivacySecurityScreenFragmentBinding
import app.di.AppComponent
import app.extensions.collectOnStart
import privacy.PrivacySecurityViewModel
import privacysecurity.PasscodeNavigator
import privacysecurity.PrivacyCheckedListener
import privacysecurity.PrivacyStateCollector

class PrivacySecurityFragment : BaseBottomSheetFragment() {
  override fun injectComponent(component: AppComponent) {
    viewModelFactory = component.buildProviderMap()
  }

  internal lateinit var binding: PrivacySecurityScreenFragmentBinding

  /**
   * Resolved lazily, so the factory lambda runs on first access in onViewCreated, after
   * injectComponent must already have filled viewModelFactory.
   */
  internal val viewModel: PrivacySecurityViewModel by viewModels { viewModelFactory }

  lateinit var viewModelFactory: ViewModelProvider.Factory

  internal val biometricToggleListener = PrivacyCheckedListener(this)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment returns the root itself and the container adds
    // it.
    binding = DataBindingUtil.inflate(
      inflater, R.layout.privacy_security_screen_fragment, container, false
    )
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    collectOnStart(
      this, onCollect = PrivacyStateCollector(this),
      flow = viewModel.userSettings
    )

    // The listener is attached even when the switch ends up hidden below.
    binding.switchView.setOnCheckedChangeListener(biometricToggleListener)
    binding.actionLine.onActionLineTap = PasscodeNavigator(this)

    // The switch is only offered when strong biometrics can be used
    binding.switchView.isVisible =
      BiometricManager.from(requireContext()).canAuthenticate(
        BiometricManager.Authenticators.BIOMETRIC_STRONG
      ) == BiometricManager.BIOMETRIC_SUCCESS
  }
}
