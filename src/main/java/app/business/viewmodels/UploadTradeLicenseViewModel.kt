package app.business.viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.user.repository.UserRepository

internal class UploadTradeLicenseViewModel(
    val userRepository: UserRepository
) : ViewModel() {

  /**
   * With no replay, an event emitted while nothing collects is dropped.
   */
  val licenseEvents = MutableSharedFlow<Any>()

  val licenseState = licenseEvents.asSharedFlow()
}
