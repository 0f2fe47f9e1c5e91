package app.wallet.state

/**
 * A bottom-navigation tab another screen asks the main screen to switch to.
 */
enum class WalletTab {
    HOME,
    PAY,
    RECEIVE,
    BUSINESS
}
