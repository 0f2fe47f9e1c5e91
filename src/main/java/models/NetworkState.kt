package models

/** Whether the default network has internet access. */
enum class NetworkState {
    ACTIVE,
    INACTIVE,
}
