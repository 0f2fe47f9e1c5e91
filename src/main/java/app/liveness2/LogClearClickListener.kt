package app.liveness2

import android.view.View
import app.log.LogActivityBinding
import liveness.LogManager

/** SwitchClickListener's kind 0 (R8-merged, waits in pending): the clear button starts a fresh log file and empties the text. */
class LogClearClickListener(private val binding: LogActivityBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        LogManager.restartFileWriter()
        binding.logText.text = ""
    }
}
