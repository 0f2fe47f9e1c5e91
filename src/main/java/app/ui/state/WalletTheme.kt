/*
 * Groups optional resource ids for a wallet's background image or video and its foreground and
 * revenue-today colours.
 */
package app.ui.state

data class WalletTheme(
    val backgroundImageResId: Int?,
    val backgroundVideoResId: Int?,
    val foregroundMainColorResId: Int?,
    val foregroundSecondaryColorResId: Int?,
    val revenueTodayBackgroundColorResId: Int?,
    val revenueTodayForegroundColorResId: Int?,
)
