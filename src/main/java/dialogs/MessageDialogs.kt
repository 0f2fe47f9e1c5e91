package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.listitems2.ToastMessage

/** Builds the dialog a screen shows for a message its view model sends (a ToastMessage: header and description). */
object MessageDialogs {

    fun create(activity: Activity, message: Any): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        if (message is ToastMessage) {
            builder.setTitle(message.headerResId)
            val description = message.descriptionMessage
                ?: message.descriptionResId?.let { activity.getString(it, *message.descriptionArgs.toTypedArray()) }
            builder.setMessage(description)
        } else {
            builder.setMessage(message.toString())
        }
        return builder.setPositiveButton(android.R.string.ok, null).create()
    }
}
