/*
 * Handles two click actions chosen by kind: 0 copies the log text to the clipboard and shows a
 * toast, and any other value passes the payload as a transfer request to the adapter's item click.
 */
package app.liveness4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.calnevia.live.screens.LogActivity
import app.log.LogActivityBinding
import wv.MoneyRequestsAdapter
import app.transactions.items.TransferRequest

class LogClickListener(val target: Any, val kind: Int, val payload: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Target and payload must be a log activity and its binding here, and the casts sit
            // outside the try block, so a mismatch throws instead of being printed.
            0 -> {
                val activity = target as LogActivity
                val binding = payload as LogActivityBinding
                try {
                    val clipboard = activity
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("log", binding.logText.text)
                    clipboard.setPrimaryClip(clip)
                    android.widget.Toast.makeText(
                        activity, "Copied", android.widget.Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val adapter = target as MoneyRequestsAdapter
                val it = payload as TransferRequest
                adapter.onItemClick(it!!)
            }
        }
    }
}
