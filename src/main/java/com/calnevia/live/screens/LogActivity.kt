package com.calnevia.live.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.liveness4.LogClickListener
import app.log.LogActivityBinding
import app.liveness2.LogClearClickListener
import app.util.task.AsyncHelper
import liveness.LogManager

internal class LogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityLogBinding = LogActivityBinding.inflate(layoutInflater)
        setContentView(activityLogBinding.root)
        // The whole log file is read on the main thread before display.
        val logText = LogManager.readLogFile()
        activityLogBinding.logText.text = logText
        // Scrolling is delayed so that it runs after the text has been laid out. The y value is
        // the height of the scroll view's content at that moment.
        AsyncHelper.runWithDelay(1) {
            activityLogBinding.scrollView.apply {
                scrollTo(0, getChildAt(0).height)
            }
        }
        activityLogBinding.clearButton.setOnClickListener(LogClearClickListener(activityLogBinding))
        activityLogBinding.copyButton.setOnClickListener(LogClickListener(this, 0, activityLogBinding))
    }
}
