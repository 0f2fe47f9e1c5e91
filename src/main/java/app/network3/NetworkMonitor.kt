/*
 * Tracks connectivity as a NetworkState held in a mutable state flow, which is exposed read-only
 * as state and mapped into the connected and isConnected flows. The init block seeds the value
 * from the current active network's capabilities. It then registers a ConnectivityManager callback
 * whose onAvailable and onLost overwrite that value, so mutableState has to be assigned before the
 * callback is registered.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import com.google.android.gms.internal.measurement.b0_2
import com.google.firebase.messaging.g_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import models.NetworkState

class NetworkMonitor(context: Context) {
    val mutableState: MutableStateFlow<NetworkState>
    val state: StateFlow<NetworkState>

    /** The ACTIVE states only: its first value arrives once a network is there. */
    val connected: Flow<NetworkState> get() = ConnectedFlow(state)

    /** Whether a network is there, for each state. */
    val isConnected: Flow<Boolean> get() = state.map { it == NetworkState.ACTIVE }

    init {
        val activeNetwork = context.getSystemService(ConnectivityManager::class.java)!!
        // This is null when there is no active network, which leaves isConnected at 0 and the
        // starting state INACTIVE.
        val networkCapabilities = activeNetwork.getNetworkCapabilities(activeNetwork.activeNetwork)
        var isConnected = 0

        // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
        if (networkCapabilities != null) {
            isConnected = if (networkCapabilities.hasCapability(12)) 1 else 0
        }
        mutableState = b0_2.b(
            if (isConnected != 0) {
                NetworkState.ACTIVE
            } else {
                NetworkState.INACTIVE
            }
        )
        state = g_2.g(mutableState)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                mutableState.value = NetworkState.ACTIVE
            }

            override fun onLost(network: Network) {
                mutableState.value = NetworkState.INACTIVE
            }
        }

        // From API 26 the callback follows the default network; below that, it is registered for
        // any network that carries capability 12.
        if (Build.VERSION.SDK_INT >= 26) {
            activeNetwork.registerDefaultNetworkCallback(callback)
        } else {
            val builder = NetworkRequest.Builder().addCapability(12).build()
            activeNetwork.registerNetworkCallback(builder, callback)
        }
    }
}
