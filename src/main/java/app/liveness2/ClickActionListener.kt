/*
 * Handles a click on one of two paths chosen by flags. With 0, it copies the log text of a
 * LogActivity2 to the clipboard and shows a short toast. With any other value, it passes the click
 * to the wrapped listener and then calls b(1) on a Snackbar. Each branch casts the two Any values,
 * so they must match the flags value.
 */
package app.liveness2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.log.LogActivityBinding
import com.google.android.material.snackbar.Snackbar

class ClickActionListener(val mode: Any, val flags: Int, val captureDirectory: Any) : View.OnClickListener{
    override fun onClick(view: View) {
        when(flags){
            0->{
                val context = mode as LogActivity2
                val logBinding = captureDirectory as LogActivityBinding
                // Any failure getting the clipboard, copying or showing the toast is only printed,
                // so a failed copy gives the user no message.
                try {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("log", logBinding.logText.text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else-> {
                (mode as Snackbar).apply {
                    (captureDirectory as View.OnClickListener).onClick(view)
                    b(1)
                }
            }
        }
    }
}
