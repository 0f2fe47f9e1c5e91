/*
 * Carries the content of a label row: an image, text lines, a background colour and optional video
 * resources.
 */
package app.listitems2

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * The subtitle defaults to an empty string, and both video fields default to null.
 */
data class LabelListItem(@param:DrawableRes val imageRes: Int,
                         val header: String,
                         val subtitle: String = "",
                         val message: String,
                         @param:ColorRes val backgroundColorRes: Int,
    val initialVideo: Int? = null,
    val loopingVideo: Int? = null): ListItem2()
