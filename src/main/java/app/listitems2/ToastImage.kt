package app.listitems2

import androidx.annotation.DrawableRes

/**
 * The image a toast shows: the default one, an icon, or an icon for an action (e.g. copy).
 */
sealed class ToastImage {
    class Default : ToastImage()

    data class Icon(@param:DrawableRes val icon: Int) : ToastImage()

    data class ToastAction(@param:DrawableRes val icon: Int) : ToastImage()
}

/** The name [ToastMessage] gives the toast's image type. */
typealias ToastAction = ToastImage
