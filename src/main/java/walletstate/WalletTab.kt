/*
 * Lets walletstate code use app.wallet.state.WalletTab under the name WalletTab.
 */
package walletstate

typealias WalletTab = app.wallet.state.WalletTab
