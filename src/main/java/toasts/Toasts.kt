package toasts

import android.app.Activity
import android.widget.Toast
import app.listitems2.ToastMessage

/** A toast with the message's header and its description (text, or resource with its arguments). */
fun createToast(activity: Activity, message: ToastMessage): Toast {
    val description = message.descriptionMessage
        ?: message.descriptionResId?.let { activity.getString(it, *message.descriptionArgs.toTypedArray()) }
    val text = listOfNotNull(activity.getString(message.headerResId), description).joinToString("\n")
    return Toast.makeText(activity, text, Toast.LENGTH_LONG)
}
