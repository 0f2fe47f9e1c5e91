package app.kyc.actions

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.kyc.ixrerex.IxrerexRepository
import app.user.repository.UserRepository
import com.solsario.app.features.kyc.enums.ScanType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KycIntroductionViewModel(
    val ixrerexRepository: IxrerexRepository,
    val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Public so continuations can emit; with no replay, an event emitted while nothing collects is
     * dropped.
     */
    val mutableEvents = MutableSharedFlow<NavDirections>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Any value other than FRONT makes the next step pop back to verification.
     */
    var scanType = ScanType.FRONT

}
