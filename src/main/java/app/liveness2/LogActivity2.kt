/*
 * Loads the whole log file into the text view, scrolls to the end, and wires the clear and copy
 * buttons to their listeners.
 */
package app.liveness2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.log.LogActivityBinding
import app.util.task.AsyncHelper
import liveness.LogManager

class LogActivity2: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val logBinding = LogActivityBinding.inflate(layoutInflater)
        setContentView(logBinding.root)
        val timestampFormat = LogManager.timestampFormat
        val logText = LogManager.readLogFile()
        logBinding.logText.setText(logText)

        // The scroll is deferred rather than run inline, because right after setText the child's
        // height may not yet include the new text.
        AsyncHelper.runWithDelay(1) {
            logBinding.scrollView.scrollTo(
                0,
                logBinding.scrollView.getChildAt(0).height
            )
        }
        val clearButtonClickListener = LogClearClickListener(logBinding)
        logBinding.clearButton.setOnClickListener(clearButtonClickListener)
        val copyButtonClickListener = LogCopyClickListener(this, logBinding)
        logBinding.copyButton.setOnClickListener(copyButtonClickListener)
    }
}
