package app.listitems2

import androidx.annotation.DrawableRes

/** The image a ToastMessage shows: the default one, an icon, or an action's icon. */
sealed class ToastImage {
    class Default : ToastImage()

    data class Icon(@DrawableRes val icon: Int) : ToastImage()

    data class ToastAction(@DrawableRes val icon: Int) : ToastImage()
}
