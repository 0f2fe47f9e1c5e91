/*
 * Describes a wallet theme as Android resource IDs for the background media and the foreground
 * colours.
 */
package app.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * Both background IDs may be null, so a theme can set an image, a video, both or neither; the four
 * colour IDs are required.
 */
data class WalletThemeInternal(
    @DrawableRes val backgroundImageResId: Int?,
    @RawRes val backgroundVideoResId: Int?,
    @ColorRes val foregroundMainColorResId: Int,
    @ColorRes val foregroundSecondaryColorResId: Int,
    @ColorRes val revenueTodayBackgroundColorResId: Int,
    @ColorRes val revenueTodayForegroundColorResId: Int,
)
