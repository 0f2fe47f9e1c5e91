package util

import android.app.Activity
import android.widget.Toast
import app.listitems2.ToastMessage

/** A short toast with a [ToastMessage]'s header; other events show none. */
fun Activity.showToast(message: Any?): Toast? =
    (message as? ToastMessage)?.let { Toast.makeText(this, getString(it.headerResId), Toast.LENGTH_SHORT) }
