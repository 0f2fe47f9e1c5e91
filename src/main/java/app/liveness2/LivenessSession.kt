/*
 * Runs a queued sequence of liveness gestures for one screen, creating each LivenessAction from
 * its gesture name and routing every action's callbacks through one shared ActionListener.
 * nextAction pulls the next name or, once the queue is empty, launches the host with the collected
 * videos; startAction rebuilds the current gesture after a failure, keeping its ids. Timeout
 * counters, the last hint and the pending hint task live here and are shared with the listener.
 * Failed attempts can have their video renamed and uploaded, and cancel or reportFinish log a
 * single finish event.
 */
package app.liveness2

import analytics.LivenessException
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.identity.selfie.GestureType
import app.identity.selfie.OzUploadSource
import app.identity.selfie.SelfieLocalization
import app.identity.selfie.UploadResult
import app.liveness.LivenessAction
import app.shared.runWithCallback
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.calnevia.live.screens.LivenessActivity
import com.calnevia.live.widgets.PLOvalView
import com.solsario.app.R
import java.io.File
import java.util.LinkedList
import java.util.UUID
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.analysis.FaceAnalysis
import liveness.config.AbTestingValues
import liveness.config.SdkContext
import liveness.session.LivenessSdk
import liveness.session.TokenListener
import liveness.session.uploadMediaCoroutine
import app.liveness5.LivenessHost
import app.liveness.toMedia
import tracking.SessionIds.actionSessionId

// ─────────────────────────────────────────────────────────────────────────────
// Liveness Session — owns the action queue, current action state, and results
// ─────────────────────────────────────────────────────────────────────────────

class LivenessSession(
    val actionQueue: LinkedList<String>,
    val actionTimeout: Int?,
    val totalTimeout: Int?,
    host: ActionHost
) {

    /**
     * UI side of the session: activity, oval view and reset hooks that the session and its
     * listener call during recording and restarts.
     */
    interface ActionHost {
        val sessionId: String?
        val ovalView: PLOvalView
        var cameraInfo: LivenessLogEvent.EventContext.CameraInfo?
        fun cancelRecord()
        val activity: LivenessActivity
        fun resetUi()
    }

    val host: ActionHost = host

    // Current state
    var currentAction: LivenessAction? = null
    /**
     * Name of the gesture last taken from the queue; startAction uses it to rebuild the same
     * gesture after a failure.
     */
    var currentActionName: String? = null
    /**
     * Passed into ActionParams whenever a fresh action is created without a previous one to copy
     * from.
     */
    var faceFitted = false
    /**
     * Last hint accepted by ActionListener.onPositionChanged, used there to drop repeated hints.
     */
    var lastRecommendedPosition: Int? = null
    /**
     * Hint of the most recently posted HintUpdate; scheduleTimeout compares new hints against it.
     */
    var pendingTimeout: Int? = null
    var timeoutTask: HintUpdate? = null

    /**
     * Timeout counters checked against actionTimeout and totalTimeout; the action counter resets
     * on a successful recording.
     */
    var actionElapsed = 0
    var totalElapsed = 0
    /**
     * Reference point for scheduleTimeout's delays, taken once when the session is built.
     */
    var startRealtime = 0L

    init {
        startRealtime = SystemClock.elapsedRealtime()
    }

    /**
     * Videos collected for the session; nextAction passes them on as video media once the queue is
     * empty.
     */
    val results = ArrayList<OzUploadSource.OzVideo>()
    var finished = false

    /**
     * Snapshot of the queue at construction, so logs keep the full gesture list even after
     * nextAction has polled the queue.
     */
    val requestConfig = LivenessLogEvent.EventContext(
        actions = actionQueue.toList()
    )
    /**
     * Strings are resolved through a context reconfigured to the chosen locale; building a session
     * while SdkContext.context is null throws.
     */
    val localizedContext = SdkContext.context?.run {
        val language = SelfieLocalization.EN
        if (language == null) this else {
            val config = Configuration(resources.configuration)
            config.setLocale(language.locale)
            createConfigurationContext(config)
        }
    } ?: throw RuntimeException("SDK is not initialized.")

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Single listener shared by every action this session creates, so all of them report into the
     * same session state.
     */
    val listener = ActionListener(this)

    // ── Action callbacks ──────────────────────────────────────────────────

    fun reportFaceOutOfFrame(faceCount: Int, message: String? = null, faceData: FaceAnalysis.FaceData? = null) {
        // With no face at all, the action's hint for an empty status list goes through the normal
        // hint path.
        if (faceCount == 0) {
            currentAction?.let { action ->
                if (action.mode != 5 && action.mode != 6) {
                    val hintRes = action.getHintRes(emptyList())
                    (action.listener as ActionListener).onPositionChanged(hintRes)
                }
            }
        }
        val state = currentAction?.mode ?: 0
        if (state != 5 && state != 6) {
            // Outside modes 1, 5 and 6 a lost face abandons the attempt: it is recorded, marked
            // finished, the UI is reset, any failed video is uploaded and the gesture restarts.
            if (state != 1) {
                // The message is appended in parentheses when given, e.g. "x" yields "Face is out
                // of frame(x)"; null adds nothing.
                currentAction?.recordFinish(faceData, "Face is out of frame" + (if (message == null) null else "($message)").orEmpty())
                currentAction?.finished = true
                val activityHost = host as ActionHost
                activityHost.resetUi()
                uploadFailedRecording()
                activityHost.ovalView.reset(activityHost.activity.binding.scanHint)
                startAction(faceCount, "Face is out of frame")
            } else if (faceCount > 1) {
                scheduleTimeout(R.string.more_than_one_face, 0)
            }
        }
    }

    fun startAction(faceCount: Int?, message: String) {
        var nextAction: LivenessAction? = null
        val gestureName = currentActionName
        if (gestureName != null) {
            // The previous action's sessionId, instanceId and mirrored flag are reused, so the
            // retry keeps the same ids and video file name.
            val params = currentAction?.let { LivenessAction.ActionParams(it.sessionId, it.instanceId, it.mirrored) }
                ?: LivenessAction.ActionParams(faceFitted)
            actionSessionId = params.sessionId
            currentAction?.let { previousAction ->
                val actionListener = previousAction.listener as ActionListener
                val gestures = actionListener.manager.requestConfig.actions
                val name = previousAction.actionType?.name.orEmpty()
                val attempts = actionListener.getPositionRange()
                val config = LivenessLogEvent.EventContext(actions = gestures, currentAction = name, attempts = attempts, message = message, faceCount = faceCount)
                val requestId = actionListener.getSessionName()
                val previousSessionId = previousAction.sessionId
                val uuid = UUID.randomUUID().toString()
                val sdkSessionId = LivenessSdk.sessionId
                val currentTimeMillis = System.currentTimeMillis()
                val logEvent = LivenessLogEvent(uuid, sdkSessionId, requestId, previousSessionId, currentTimeMillis, "action_restart", config)
                LogManager.enqueue(logEvent)
            }
            SystemClock.elapsedRealtime()
            nextAction = GestureType.valueOf(gestureName).createAction(listener, params)
        }
        // If no gesture name has been taken yet, the current action becomes null.
        currentAction = nextAction
        val activityHost = host as ActionHost
        activityHost.ovalView.run {
            // With no action the oval falls back to a relative width of 0.55.
            relativeWidth = currentAction?.defaultThresh ?: 0.55f
        }
        activityHost.ovalView.faceFitted = false
    }

    /**
     * Moves the current action's recording to a timestamped file and uploads it when video recording is enabled.
     */
    fun uploadFailedRecording() {
        if (!AbTestingValues.saveFailedActionVideo) return
        val currentAction = currentAction ?: return
        val activityHost = host as ActionHost
        val path = activityHost.activity.baseContext.run {
            val dir = getDir("pl_video", Context.MODE_PRIVATE)
            if (!dir.exists()) dir.mkdir()
            val file = File(dir, currentAction.instanceId + ".mp4")
            if (!file.exists()) file.createNewFile()
            file.also { it.deleteOnExit() }
        }
        // The target is named by the current millisecond time, which frees the instanceId path for
        // the next attempt's recording.
        val to = activityHost.activity.baseContext.run {
            val dir = getDir("pl_video", Context.MODE_PRIVATE)
            if (!dir.exists()) dir.mkdir()
            val file = File(dir, System.currentTimeMillis().toString())
            if (!file.exists()) file.createNewFile()
            file.also { it.deleteOnExit() }
        }
        path.renameTo(to)

        to.deleteOnExit()
        // Only a non-empty file is uploaded; when nothing was recorded, the file created above
        // stays empty and is skipped.
        if (to.length() > 0L) {
            LogManager.logMessage("OzLivenessSDK", "Action failed: video recorded ${to.name}, exists ${to.exists()}, size ${to.length() / 1024} KB")

            val videoSource = OzUploadSource.OzVideo(
                currentAction.statusType, to.absolutePath, null, null
            )
            // The upload carries "debug_type" "action_failed"; UploadCallback logs its outcome.
            runWithCallback({ uploadMediaCoroutine(listOf(videoSource), mapOf("debug_type" to "action_failed")) }, UploadCallback(to, this))
        }
    }

    fun reportFinish(result: String) {
        // Guards against a second finish event; cancel always reaches this.
        if (finished) return
        val sessionName = (host as ActionHost).sessionId
        val config = LivenessLogEvent.EventContext(actions = actionQueue, message = result)
        val uuid = UUID.randomUUID().toString()
        val sdkSessionId = LivenessSdk.sessionId
        val currentTimeMillis = System.currentTimeMillis()
        val logEvent = LivenessLogEvent(uuid, sdkSessionId, sessionName, null, currentTimeMillis, "liveness_check_finish", config)
        LogManager.enqueue(logEvent)
        finished = true
    }

    fun scheduleTimeout(hintRes: Int?, delay: Long) {
        // Any pending hint task is removed first, so at most one HintUpdate is queued at a time.
        timeoutTask?.let { mainHandler.removeCallbacks(it) }
        timeoutTask = null
        // A hint equal to the pending one is not reposted, so repeating it leaves no task queued.
        if (hintRes != pendingTimeout) {
            pendingTimeout = hintRes
            timeoutTask = HintUpdate(this, hintRes).also {
                // Delay is measured from session creation, not from this call: 1000 ms after
                // creation a 250 ms delay becomes -750, which Handler treats as zero.
                mainHandler.postDelayed(it, delay + startRealtime - SystemClock.elapsedRealtime())
            }
        }
    }

    fun cancel() {
        if (currentAction != null) {
            currentAction?.finished = true
            (host as ActionHost).resetUi()
            currentAction?.recordFinish(null, "Cancelled")
            // Mode 1 attempts are recorded as cancelled but their video is not uploaded.
            if (currentAction?.mode != 1) {
                uploadFailedRecording()
            }
        }
        timeoutTask?.let {
            mainHandler.removeCallbacks(it)
        }
        timeoutTask = null
        reportFinish("OK")
    }

    fun nextAction() {
        val activityHost = host as ActionHost
        // With an empty queue the host is launched with the collected results, or with a different
        // code when none were collected.
        if (actionQueue.isEmpty()) {
            currentAction = null
            val results = if (this.results.isEmpty()) null else this.results
            LogManager.logMessage("OzLivenessSDK", "no more actions. has result ${results != null}")
            val activity = activityHost.activity
            if (results != null) LivenessHost.LivenessHostDefaults.launch(activity, -1, results.map { it.toMedia() }.filterIsInstance<PureLiveAbstractMedia.VideoMedia>(), 4) else LivenessHost.LivenessHostDefaults.launch(activity, 6, null, 6)
            return
        }

        // The queue was checked non-empty above, so poll returns a name.
        val actionName = actionQueue.poll()!!
        currentActionName = actionName
        val instance = LivenessAction.ActionParams(faceFitted)
        actionSessionId = instance.sessionId
        currentAction = currentActionName?.let {
            SystemClock.elapsedRealtime()
            GestureType.valueOf(it).createAction(listener, instance)
        }
        val runnable = OvalWidthUpdate(this)

        // The oval width update is posted to the UI thread, because nextAction may be called from
        // other threads.
        activityHost.activity.runOnUiThread(runnable)
    }

    /**
     * Reports the outcome of a failed-attempt upload; only success enqueues a log event, carrying
     * the returned folderId.
     */
    class UploadCallback(val file: File, val session: LivenessSession) : TokenListener<UploadResult> {

        override fun onSuccess(value: UploadResult) {
            val result = value as UploadResult
            LogManager.logMessage("OzLivenessSDK", "Action failed: video uploaded success ${file.name} to folder ${result.folderId}")
            val sessionName = (session.host as ActionHost).sessionId
            val config = LivenessLogEvent.EventContext(folderId = result.folderId)
            val uuid = UUID.randomUUID().toString()
            val sdkSessionId = LivenessSdk.sessionId
            val currentTimeMillis = System.currentTimeMillis()
            LogManager.enqueue(LivenessLogEvent(uuid, sdkSessionId, sessionName, null, currentTimeMillis, "action_failed", config))
        }

        override fun onError(error: LivenessException) {
            LogManager.logMessage("OzLivenessSDK", "Action failed: upload error ${file.name}: $error")
        }
    }
}
