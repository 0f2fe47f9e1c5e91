package icons

import androidx.annotation.DrawableRes

/** The icon a toast shows beside its texts. */
sealed class ToastIcon {
    class Resource(@DrawableRes val drawable: Int) : ToastIcon()
    /** The layout's own image. */
    class Default : ToastIcon()
}
