/*
 * Drains LogManager.fileQueue on its own thread and appends each (tag, line) pair to the log file
 * with a timestamp, flushing and syncing after every line. The file is opened lazily on the first
 * line. If opening fails, that line is dropped and opening is tried again with the next one.
 * Interrupting the thread ends the loop and closes the writer.
 */
package liveness

import java.io.BufferedWriter
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Date

internal object FileLogWriter : () -> Unit {
    override fun invoke() {
        var target: Pair<BufferedWriter, FileDescriptor>? = null
        try {
            while (true) {
                val (tag, line) = LogManager.fileQueue.take()
                if (target == null) {
                    target =
                        runCatching {
                            val logFile = createLogFile()
                            val fos = FileOutputStream(logFile)
                            val writer = BufferedWriter(OutputStreamWriter(fos))
                            Pair(writer, fos.fd)
                        }.getOrNull()
                }
                target?.let { (writer, fd) ->
                    runCatching {
                        writer.write("${LogManager.timestampFormat.format(Date())}  $tag: $line")
                        writer.newLine()
                        writer.flush()
                        // Forcing the bytes to storage keeps each line even if the process dies
                        // right after.
                        fd.sync()
                    }
                }
            }
        } catch (_: InterruptedException) {
        } finally {
            target?.first?.let { runCatching { it.close() } }
        }
    }
}
