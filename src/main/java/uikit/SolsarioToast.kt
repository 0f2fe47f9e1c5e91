package uikit

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes
import app.databinding.ToastBinding
import com.solsario.app.R
import icons.ToastIcon

/** The app's toast (view_solsario_toast): a header, a description and an icon. */
class SolsarioToast(val toast: Toast) {
    fun show() = toast.show()
}

fun createToast(activity: Activity, @StringRes title: Int, @StringRes subtitle: Int, icon: ToastIcon): SolsarioToast {
    val binding = ToastBinding(null, activity.layoutInflater.inflate(R.layout.view_solsario_toast, null))
    // The binding's H4 is the header and its B2 the description.
    binding.bodyText.setText(title)
    binding.titleText.setText(subtitle)
    when (icon) {
        is ToastIcon.Resource -> binding.iconView.setImageResource(icon.drawable)
        is ToastIcon.Default -> Unit
    }
    @Suppress("DEPRECATION")
    val toast = Toast(activity.applicationContext).apply { view = binding.root }
    return SolsarioToast(toast)
}
