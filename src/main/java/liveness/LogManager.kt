/*
 * Routes SDK log output to the Android log, a local text file and an encrypted local journal that
 * is uploaded to the server in batches. logMessage and logError build events, and enqueue filters
 * them by level and notifies an optional observer. It then hands them to a queue that the journal
 * thread drains into storage. A sender thread reads journal snapshots, corrects their timestamps
 * with an SNTP-estimated clock offset, uploads them and deletes the rows it sent. The file,
 * journal and sender threads all start when the object is first used.
 */
package liveness

import analytics.LivenessException
import android.content.ContentValues
import android.content.Context
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import callbacks.LogCallback
import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment
import com.calnevia.live.security.CryptoModule
import app.shared.runWithCallback
import app.network.UploadEventsAction
import app.network.endpoint
import liveness.session.LivenessSdk
import settings.LoggingSettings
import app.serialization.GsonProvider
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.nio.charset.Charset
import java.text.DateFormat
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

internal object LogManager {
    /**
     * Shared with FileLogWriter, which formats the current time with it for each file line.
     */
    internal val timestampFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)
    /**
     * Unbounded, so put never blocks; logMessage produces (tag, line) pairs and FileLogWriter
     * consumes them.
     */
    internal val fileQueue = LinkedBlockingQueue<Pair<String, String>>()
    /**
     * Filled by enqueue and drained one entry at a time by JournalWriter.
     */
    private val entryQueue = LinkedBlockingQueue<LivenessLogEvent>()

    /**
     * Only this thread can be replaced, through restartFileWriter; the journal and sender threads
     * run for the life of the process.
     */
    private var fileThread: Thread? = thread(name = "OzFileLoggingQueue", block = FileLogWriter)

    init {
        thread(name = "OzPersistLoggingQueue", block = ::JournalWriter)
        thread(name = "OzLogSender", block = ::LogSender)
    }

    internal fun enqueue(event: LivenessLogEvent) {
        val level = when (event.event) {
            "log" -> LoggingSettings.LogLevel.DEBUG
            "error" -> LoggingSettings.LogLevel.ERROR
            else -> LoggingSettings.LogLevel.INFO
        }
        // With no configured level the minimum is INFO. Enum comparison follows declaration order,
        // so an event passes only when its level is declared at or after the minimum.
        val minLevel = LoggingSettings.level ?: LoggingSettings.LogLevel.INFO
        val liveEvent = if (level >= minLevel) event else null

        if (liveEvent == null) {
            return
        }
        // When an observer is set, its callback is cast to LogCallback and its target to the
        // fragment, which receives the event's string form before the event is queued.
        val config = LivenessSdk.config.logging
        config.journalObserver?.let { observer ->
            val eventString = liveEvent.toString()
            VideoPhotoLivenessFragment.onJournalEntry(
                (observer.callback as LogCallback).target as VideoPhotoLivenessFragment,
                eventString,
            )
        }
        // The queue is unbounded, so this returns at once; encryption and storage happen on the
        // journal thread.
        entryQueue.put(liveEvent)
    }

    /**
     * Records an "error" event tied to the given scenario and action sessions, with a fresh random
     * id and the current wall-clock time; it still passes through enqueue's level filter.
     */
    internal fun logError(
        message: String,
        errorContext: LivenessLogEvent.EventContext.ErrorContext?,
        scenarioSessionId: String?,
        actionSessionId: String?,
    ) {
        val context = LivenessLogEvent.EventContext(
            message = message,
            errorContext = errorContext,
        )
        val logEvent = LivenessLogEvent(
            id = UUID.randomUUID().toString(),
            sessionId = LivenessSdk.sessionId,
            scenarioSessionId = scenarioSessionId,
            actionSessionId = actionSessionId,
            timemark = System.currentTimeMillis(),
            event = "error",
            context = context,
        )
        enqueue(logEvent)
    }

    internal fun logMessage(
        tag: String,
        message: String,
    ) {
        // The calling thread's description is prefixed so lines from different threads can be told
        // apart in every sink.
        val newMessage = "[${Thread.currentThread()}] $message"
        val config = LivenessSdk.config.logging
        if (config.allowDefaultLogging) {
            Log.w(tag, newMessage)
        }
        if (config.allowFileLogging) {
            fileQueue.put(Pair(tag, newMessage))
        }
        // Lines tagged "server" reach the console and file but are kept out of the journal.
        if (tag == "server") {
            return
        }
        val context = LivenessLogEvent.EventContext(message = newMessage)
        // Becomes a "log" event, which enqueue treats as DEBUG.
        enqueue(
            LivenessLogEvent(
                id = UUID.randomUUID().toString(),
                sessionId = LivenessSdk.sessionId,
                scenarioSessionId = null,
                actionSessionId = null,
                timemark = System.currentTimeMillis(),
                event = "log",
                context = context,
            ),
        )
    }

    /**
     * The old writer is interrupted and joined so its stream is closed before the file is deleted;
     * the new writer recreates the file lazily on its first line.
     */
    internal fun restartFileWriter() {
        val t = fileThread
        fileThread = null
        if (t != null) {
            t.interrupt()
            t.join()
        }
        // Failures such as an uninitialized SDK are ignored, and the new thread still starts.
        runCatching {
            val logFile = createLogFile()
            logFile.delete()
        }
        fileThread = thread(name = "OzFileLoggingQueue", block = FileLogWriter)
    }

    /**
     * Returns the whole log file as UTF-8, or an empty string if the file can't be resolved or
     * read.
     */
    internal fun readLogFile(): String {
        return runCatching {
            val logFile = createLogFile()
            val bytes = logFile.readBytes()
            String(bytes, Charset.forName("UTF-8"))
        }.getOrDefault("")
    }

    /**
     * Stores each event as JSON that is Base64-encoded, encrypted, then Base64-encoded again,
     * together with its timemark in the journal table; an entry that fails any step is dropped.
     */
    private fun JournalWriter() {
        while (true) {
            val entry = entryQueue.take()
            runCatching {
                val json = GsonProvider.gson.toJson(entry).toByteArray(Charsets.UTF_8)
                val str = Base64.encode(json, Base64.DEFAULT).let { jsonB64 ->
                    Base64.encode(CryptoModule.encrypt(jsonB64), Base64.DEFAULT).toString(Charsets.UTF_8)
                }
                val database = JournalStore.database
                val values = ContentValues()
                values.put("timestamp", entry.timemark)
                values.put("entry", str)
                database.insert("journal", null, values)
            }
        }
    }

    /**
     * After a 2-second start delay, uploads journal snapshots round after round with 30 seconds of
     * sleep between rounds.
     */
    private fun LogSender() {
        Thread.sleep(2000)
        while (true) {
            // The clock offset is resolved at most once per round and reused for every batch sent
            // in that round.
            var offset: Long? = null
            do {
                var sendAgain = false
                val snapshot = runCatching { JournalStore.loadSnapshot() }.getOrNull()
                if (snapshot != null && snapshot.entries.isNotEmpty()) {
                    val currentOffset =
                        offset ?: (getEstimatedServerOffset() ?: NtpPacket.offset).also {
                            NtpPacket.offset = it
                        }
                    offset = currentOffset
                    // Reverses JournalWriter's encoding and shifts each timemark by the offset, so
                    // a timemark of 1000 with an offset of -250 becomes 750; entries that fail to
                    // decode are skipped.
                    val events =
                        snapshot.entries.mapNotNull { encoded ->
                            try {
                                val buf = Base64.decode(encoded, 0)
                                val json = Base64.decode(CryptoModule.decrypt(buf), 0).toString(charset = Charsets.UTF_8)
                                val event = GsonProvider.gson.fromJson(json, LivenessLogEvent::class.java)
                                event.copy(timemark = event.timemark + currentOffset)
                            } catch (_: Exception) {
                                null
                            }
                        }
                    val success =
                        if (events.isNotEmpty()) {
                            // take() below waits on this one-slot queue for the result reported to
                            // the listener built on it; setup failures are routed to the same
                            // listener.
                            val statusQueue = ArrayBlockingQueue<Boolean>(1)
                            val callback = UploadStatusListener(statusQueue)
                            try {
                                val client = LivenessSdk.apiClient()
                                if (client.endpoint == null) {
                                    callback.onError(LivenessException())
                                } else {
                                    runWithCallback(UploadEventsAction(client, events, null), callback)
                                }
                            } catch (e: Exception) {
                                callback.onError(LivenessException(e.message, e))
                            }
                            statusQueue.take()
                        } else {
                            true
                        }
                    // Deletes every row up to the snapshot's last id, including rows skipped as
                    // undecodable; if every entry was skipped, the batch counts as sent.
                    if (success) {
                        runCatching {
                            val database = JournalStore.database
                            database.delete("journal", "rowid <= ?", arrayOf(snapshot.lastId.toString()))
                        }
                    }
                    // When the upload worked and the snapshot reports itself truncated, the next
                    // batch is loaded at once instead of after the sleep.
                    sendAgain = success && snapshot.truncated
                }
            } while (sendAgain)
            Thread.sleep(30000)
        }
    }

    // Estimates the difference between server time and local time with a single SNTP request.
    private fun getEstimatedServerOffset(): Long? {
        // A server is picked at random on each call; port 123 is the standard NTP port.
        val host = NtpPacket.servers.random()
        return try {
            DatagramSocket().use { socket ->
                val address = InetSocketAddress(host, 123)
                socket.connect(address)
                // Receiving waits at most 15 seconds; a timeout throws, so the method returns
                // null.
                socket.soTimeout = 15000
                val buffer = ByteArray(48)
                val request = DatagramPacket(buffer, 48, address)
                // No leap indicator, version 3, client mode.
                buffer[0] = 27
                // Wall-clock time fills the request, while the monotonic clock measures the round
                // trip so a clock change mid-request can't skew it.
                val requestTime = System.currentTimeMillis()
                val requestTicks = SystemClock.elapsedRealtime()
                // A zero wall clock leaves the transmit timestamp zeroed.
                if (requestTime == 0L) {
                    Arrays.fill(buffer, 40, 48, 0.toByte())
                } else {
                    val seconds = requestTime / 1000L
                    val millis = requestTime - seconds * 1000L
                    // Seconds between the NTP epoch (1900) and the Unix epoch (1970).
                    NtpPacket.writeUInt32(40, seconds + 2208988800L, buffer)
                    // Converts milliseconds to the 32-bit NTP fraction and replaces its low byte
                    // with random bits; 500 ms gives 2147483648 (0x80000000) before that byte is
                    // filled.
                    NtpPacket.writeUInt32(
                        44,
                        millis * 4294967296L / 1000L and 0xffffff00L or ((Math.random() * 255.0).toLong() and 0xffL),
                        buffer,
                    )
                }
                socket.send(request)
                socket.receive(DatagramPacket(buffer, 48))
                // Local receive time is the request time plus the elapsed monotonic time.
                val responseTime = SystemClock.elapsedRealtime() - requestTicks + requestTime
                val header = buffer[0].toInt()
                val leap = header shr 6 and 3
                val mode = header and 7
                val stratum = buffer[1].toInt() and 0xff
                // The server echoes the request's transmit timestamp as the originate time;
                // receive and transmit are the server's own times.
                val originateTime = NtpPacket.readTimestamp(buffer, 24)
                val receiveTime = NtpPacket.readTimestamp(buffer, 32)
                val transmitTime = NtpPacket.readTimestamp(buffer, 40)
                // After this check, the offset is ((T2 - T1) + (T3 - T4)) / 2, so T1 1000, T2
                // 1600, T3 1610 and T4 1020 give (600 + 590) / 2 = 595 ms, meaning the server is
                // ahead.
                NtpPacket.checkValidServerReply(leap, mode, stratum, transmitTime)
                (transmitTime - responseTime + (receiveTime - originateTime)) / 2
            }
        } catch (e: Exception) {
            // Any failure yields null, so LogSender falls back to the stored offset.
            e.printStackTrace()
            null
        }
    }
}

/**
 * Resolves the single log file in the app's private logs directory and creates it if needed. It
 * throws when LoggingSettings.context is unset. A file over 20,000,000 bytes is deleted and
 * recreated empty, but only when this function is called.
 */
internal fun createLogFile(): File {
    val context = LoggingSettings.context ?: throw RuntimeException("SDK is not initialized.")
    val dir = context.getDir("logs", Context.MODE_APPEND)
    if (!dir.exists()) {
        dir.mkdir()
    }
    val file = File(dir, "default.log.txt")
    if (file.length() > 20000000L) {
        file.delete()
    }
    if (!file.exists()) {
        file.createNewFile()
    }
    return file
}
