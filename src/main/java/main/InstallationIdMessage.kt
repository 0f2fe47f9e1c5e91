/*
 * Builds a debug message from the task's result, reading it only when invoked.
 */
package main

import com.google.android.gms.tasks.Task

class InstallationIdMessage(
    private val task: Task<String>
) : () -> String {
    override fun invoke(): String {
        return "Installation ID: ${task.result}"
    }
}
