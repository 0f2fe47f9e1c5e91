/*
 * Runs one of three jobs chosen by taskId, with payload1 to payload3 cast to the types that job
 * expects. Job 0 swaps a forever observer on a LiveData holder; job 1 turns a pending NDK crash
 * held by CrashReporter into a log entry and, when the session record parses, a RUM error event
 * plus an updated view record; any other id delegates to SessionManager.b. Payload types must
 * match taskId, since a mismatch throws ClassCastException on the casts. Job 1 clears the
 * reporter's four pending fields once its branches finish.
 */
package app.crash

import android.content.Context
import androidx.lifecycle.w0_2
import com.google.firebase.perf.session.SessionManager
import app.graphql.GraphQlHelpers
import java.util.Locale
import ndk.CrashReporter
import perf.SessionSnapshot
import rum.RumEvent
import rum.RumRecord
import storage.LogWriter
import app.lordalin.StringFormatter
import text.PairBuilder

class ReportTask(val payload1: Any?, val payload2: Any?, val payload3: Any?, val taskId: Int) :
    Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                // Replace the holder's previous observer with the new one
                val holder = payload1 as LiveDataHolder<*>
                val current = payload2 as LiveDataHolder.Observer?
                val updates = payload3 as LiveDataHolder.Observer
                val obs = holder.liveData
                // current is null on first registration; otherwise removing it first keeps the
                // holder from having both the old and the new observer registered.
                if (current != null) obs.removeObserver(current)
                obs.observeForever(updates)
            }
            1 -> {
                val reporter = payload1 as CrashReporter
                val rot = payload2 as LogWriter
                val written = payload3 as LogWriter
                // The four pending fields are copied into locals before any parsing, and each
                // lookup runs only when its field is non-null.
                val sessionId = reporter.pendingSession
                val userId = reporter.pendingApp
                val crash = reporter.pendingCrash
                val viewId = reporter.pendingView
                if (crash != null) {
                    val ndkRes = reporter.ndkParser.parse(crash)
                    // A session that parses to something other than a RumRecord is treated like a
                    // missing one, so only the log entry is written.
                    val rr = if (sessionId != null) reporter.sessionLookup.parse(sessionId) as? RumRecord else null
                    val ur = userId?.let { reporter.userLookup.parse(it) }
                    val vr = viewId?.let { reporter.viewLookup.parse(it) }
                    // If the NDK data does not parse, nothing is written, yet the pending fields
                    // are still cleared below.
                    if (ndkRes != null) {
                        val summary = String.format(Locale.US, "NDK crash detected with signal: %s", ndkRes.signal)
                        val stack = ndkRes.stack
                        val custom: Map<String, Any?>
                        // With a session record, the log's custom attributes link it to the
                        // session, application and view ids; without one, only the stack is
                        // attached.
                        if (rr != null) {
                            custom = mapOf(
                                "session_id" to rr.session.id,
                                "application_id" to rr.application.id,
                                "view.id" to rr.view.id,
                                "error.stack" to stack
                            )
                            val connectivity = rr.connectivity?.let { conn ->
                                RumEvent.Connectivity(
                                    w0_2.f(StringFormatter.statusName(conn.status)),
                                    conn.interfaces.map { RumEvent.Interface.valueOf(it.name) },
                                    RumEvent.Cellular(conn.cellular?.technology, conn.cellular?.carrierName)
                                )
                            }
                            // Missing context or user properties become empty maps, so the event's
                            // Context and Usr are still built.
                            val context = rr.context?.properties ?: emptyMap()
                            val usr = rr.usr
                            val usrProperties = usr?.additionalProperties ?: emptyMap()
                            val deviceInfo = reporter.deviceInfo
                            // The event date adds serverOffsetMillis() to the crash timestamp,
                            // e.g. an offset of 250 plus a timestamp of 1000 gives 1250, while the
                            // log entry below keeps the raw ndkRes.timestamp.
                            written.write(
                                RumEvent(
                                    date = reporter.timeProvider.serverOffsetMillis() + ndkRes.timestamp,
                                    application = RumEvent.Application(rr.application.id),
                                    service = rr.service,
                                    session = RumEvent.Session(rr.session.id),
                                    source = reporter.rumConfig.errorSource.value,
                                    view = RumEvent.View(rr.view.id, rr.view.referrer, rr.view.url, rr.view.name),
                                    usr = RumEvent.Usr(usr?.id, usr?.name, usr?.email, usrProperties),
                                    connectivity = connectivity,
                                    os = RumEvent.Os(deviceInfo.osName(), deviceInfo.osVersion(), deviceInfo.osMajorVersion()),
                                    device = RumEvent.Device(
                                        GraphQlHelpers.deviceTypeOf(deviceInfo.deviceType()),
                                        deviceInfo.deviceName(),
                                        deviceInfo.deviceModel(),
                                        deviceInfo.deviceBrand(),
                                        deviceInfo.architecture()
                                    ),
                                    internal = RumEvent.Internal(RumEvent.InternalSession(RumEvent.Plan.PLAN_1)),
                                    context = RumEvent.Context(context),
                                    error = RumEvent.Error(
                                        message = summary,
                                        source = 2,
                                        stack = ndkRes.stack,
                                        isCrash = true,
                                        type = ndkRes.signal,
                                        sourceType = 1,
                                        handling = null
                                    ),
                                    action = null
                                )
                            )
                            // A recent view gets its crash counted and is marked inactive
                            if (System.currentTimeMillis() - rr.date < CrashReporter.MAX_VIEW_AGE_MS) {
                                // The view's error count becomes one more than its current value,
                                // e.g. 2 becomes 3; a missing count starts at 1.
                                val updatedView = rr.view.copy(
                                    isActive = false,
                                    errorCount = RumRecord.ErrorCount(rr.view.errorCount?.count?.plus(1) ?: 1L)
                                )
                                // The view copy is written with documentVersion raised by one,
                                // e.g. 4 to 5, while format and sdkVersion are kept.
                                val meta = rr.meta
                                written.write(
                                    rr.copy(
                                        view = updatedView,
                                        meta = RumRecord.Meta(meta.format, meta.sdkVersion, meta.documentVersion + 1L)
                                    )
                                )
                            }
                        } else {
                            custom = PairBuilder.singletonMap("error.stack", stack)
                        }
                        // The log entry is written to rot whether or not a session record was
                        // found, and it carries the user and view records when their lookups
                        // returned them.
                        rot.write(
                            reporter.logGenerator.create(
                                9,
                                summary,
                                throwable = null,
                                custom = custom,
                                tags = emptySet(),
                                timestamp = ndkRes.timestamp,
                                bundleWithTraces = false,
                                bundleWithRum = false,
                                userRecord = ur,
                                viewRecord = vr
                            )
                        )
                    }
                }
                // Cleared even when there was no crash or parsing failed, so the next run starts
                // from an empty pending state.
                reporter.pendingCrash = null
                reporter.pendingView = null
                reporter.pendingSession = null
                reporter.pendingApp = null
            }
            else -> SessionManager.b(payload1 as SessionManager, payload2 as Context, payload3 as SessionSnapshot)
        }
    }
}
