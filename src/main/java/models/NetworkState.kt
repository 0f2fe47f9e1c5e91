package models

/** Whether the device has a network with internet capability, as NetworkMonitor reports it. */
enum class NetworkState {
    ACTIVE,
    INACTIVE,
}
