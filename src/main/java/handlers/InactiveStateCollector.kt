package handlers

import app.connectivity.NetworkStatus
import com.solsario.app.main.SolsarioActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the activity's no-network toast each time the network is reported inactive (the view model
 * emits only those, and only while the app is active or onboarding).
 */
class InactiveStateCollector(private val activity: SolsarioActivity) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        activity.noNetworkToast.toast.show()
    }
}
