/*
 * Copies the log screen's text to the clipboard as plain text labelled "log", then confirms with a
 * short toast.
 */
package app.liveness2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.log.LogActivityBinding

/** ClickActionListener's kind 0 (R8-merged, waits in pending): the copy button puts the log on the clipboard. */
class LogCopyClickListener(private val activity: LogActivity2, private val binding: LogActivityBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // A failure here, such as a failed cast of the clipboard service, is printed and
        // swallowed. The tap then shows no toast and doesn't crash the screen.
        try {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("log", binding.logText.text))
            Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
