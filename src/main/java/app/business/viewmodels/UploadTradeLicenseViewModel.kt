/*
 * Carries the trade license screen's one-shot events. submitTradeLicense launches
 * SubmitTradeLicenseCoroutine, which emits onto licenseEvents, and the UI collects the read-only
 * licenseState.
 */
package app.business.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.solsario.app.features.onboarding.models.TradeLicenseParams
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.user.repository.UserRepository

internal class UploadTradeLicenseViewModel(
    val userRepository: UserRepository
) : ViewModel() {

  /**
   * A collector that subscribes after an emission never receives it.
   */
  val licenseEvents = MutableSharedFlow<Any>()

  val licenseState = licenseEvents.asSharedFlow()

  fun submitTradeLicense(licenseParams: TradeLicenseParams) {
    // The launched block is cancelled with viewModelScope when the view model is cleared.
    viewModelScope.launch(block = SubmitTradeLicenseCoroutine(this, licenseParams))
  }
}
