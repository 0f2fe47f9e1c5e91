/*
 * Drives one liveness action's side effects from the callbacks it raises, reading and writing the
 * counters, hint state and current action held by the shared LivenessSession. Position hints are
 * de-duplicated, handed to the session's delayed hint scheduler, and logged only while the action
 * is in mode 1. Record events are keyed by mode: one starts a video file in the "pl_video"
 * directory, one stops it and saves frames in the background, and one counts a timeout and either
 * restarts the action or ends the flow. Face-fit updates feed the oval view directly.
 */
package app.liveness2

import com.calnevia.live.screens.LivenessActivity
import java.io.File
import java.util.UUID
import app.liveness.LivenessAction
import app.liveness.OneShotStep
import app.util.task.AsyncHelper
import app.liveness5.LivenessHost
import liveness.LivenessLogEvent
import liveness.LogManager
import liveness.config.AbTestingValues
import liveness.config.LivenessConfig
import liveness.session.LivenessSdk

class ActionListener(val manager: LivenessSession) : LivenessAction.ActionListener {

    /**
     * Each remaining value is its timeout minus the matching elapsed counter, and stays null when
     * that timeout is null; e.g. actionTimeout 3 with actionElapsed 1 gives 2 remaining.
     */
    fun getPositionRange(): LivenessLogEvent.EventContext.Attempts {
        val remainingActionTime = manager.actionTimeout?.minus(manager.actionElapsed)
        val actionTimeout = manager.actionTimeout
        val remainingTotalTime = manager.totalTimeout?.minus(manager.totalElapsed)
        val totalTimeout = manager.totalTimeout
        return LivenessLogEvent.EventContext.Attempts(remainingActionTime, actionTimeout, remainingTotalTime, totalTimeout)
    }

    override fun onPositionChanged(hintRes: Int?) {
        // Repeats of the last accepted hint are dropped, so an unchanged hint neither reschedules
        // the update nor logs again.
        if (hintRes == manager.lastRecommendedPosition) return
        val state = manager.currentAction?.mode ?: 0
        // In modes 5 and 6 hints are ignored entirely, including the stored last hint.
        if (state == 5 || state == 6) return
        manager.lastRecommendedPosition = hintRes
        manager.scheduleTimeout(hintRes, 250)
        // Logging happens only in mode 1 with a real hint; other modes just get the scheduled hint
        // update above.
        if ((manager.currentAction?.mode ?: 0) != 1 || hintRes == null) return
        // Model output is attached only when both the last face data and the last pure face data
        // exist; otherwise podiumOutput is null.
        val emit = manager.currentAction
            ?.takeIf { it.lastFaceData != null && it.lastPureFaceData != null }
            ?.let { LivenessAction.buildFacePair(it.lastFaceData!!, it.lastPureFaceData!!) }
        val modelOutput = emit?.first
        val info = LivenessLogEvent.EventContext(
            message = manager.localizedContext.getString(hintRes), podiumOutput = modelOutput
        )
        val sessionId = (manager.host as LivenessSession.ActionHost).sessionId
        val actionSessionId = manager.currentAction?.sessionId
        val uuid = UUID.randomUUID().toString()
        val currentTimeMillis = System.currentTimeMillis()
        LogManager.enqueue(LivenessLogEvent (
            id = uuid, sessionId = LivenessSdk.sessionId, scenarioSessionId = sessionId, actionSessionId = actionSessionId, timemark = currentTimeMillis, event = "action_face_position_recommendation", context = info)
        )
    }

    override fun onRecordEvent(mode: Int) {
        val activityHost = manager.host as LivenessSession.ActionHost
        // Mode is shifted down by one, so mode 2 starts recording, mode 4 stops it and mode 5 is a
        // timeout; any other mode does nothing.
        val ordinal = mode - 1
        when (ordinal) {
            1 -> {
                val fileName = manager.currentAction?.let { it.instanceId + ".mp4" } ?: ""
                LogManager.logMessage("OzLivenessSDK", "start record action")
                val activity = activityHost.activity
                val presenter = activity.presenter
                val analyzer = presenter.customFaceAnalyzer
                // Analyzer timing and best score are reset so this attempt's results start fresh
                // from the latest frame time.
                analyzer.livenessStartTime_ = analyzer.lastFrameTime
                analyzer.livenessFinishedTime = -1L
                analyzer.bestLivenessScore = -1.0f
                try {
                    LogManager.logMessage("OzLivenessSDK", "start record media recorder before")
                    val dir = activity.getDir("pl_video", 0)
                    if (!dir.exists()) dir.mkdir()
                    val file = File(dir, fileName)
                    // The file is named after the action's instanceId, so a retried action with
                    // the same instanceId writes to the same path.
                    if (!file.exists()) file.createNewFile()
                    file.deleteOnExit()
                    // Two recording paths: a frame encoder built from the capture's Recorder on
                    // devices flagged by isFatalDevice, otherwise the camera repeating request
                    // plus a MediaRecorder writing to the file path.
                    if (presenter.isFatalDevice) {
                        val frameRecorder = presenter.imageCapture.value
                        // Falls back to 10,000,000 when no A/B bitrate value is set.
                        val bitrate = AbTestingValues.bitrate ?: 10000000
                        val rotation = presenter.orientation.degrees
                        presenter.encoderSession = frameRecorder.Recorder(file, bitrate, rotation, presenter)
                    } else {
                        presenter.session.setRepeatingRequest(presenter.recordRequest.value, null, presenter.backgroundHandler)
                        val surface = presenter.mediaRecorderSurface.value
                        val recorder = presenter.createMediaRecorder(surface, file.absolutePath)
                        try {
                            recorder.prepare()
                            recorder.start()
                        } catch (e: Exception) {
                            recorder.release()
                            throw e
                        }
                        presenter.mediaRecorder = recorder
                    }
                    LogManager.logMessage("OzLivenessSDK", "start record media recorder after")
                } catch (e: Exception) {
                    presenter.handleError(e)
                }
            }

            3 -> {
                // Only the per-action timeout counter resets on success; totalElapsed keeps
                // counting across actions.
                manager.actionElapsed = 0
                LogManager.logMessage("OzLivenessSDK", "stop record action")
                activityHost.activity.presenter.stopRecord(false)
                manager.currentAction?.recordFinish(null, "Success")
                manager.currentAction?.let {
                    val listener = it.listener as ActionListener
                    val actions = listener.manager.requestConfig.actions
                    val gestureType = it.actionType?.name.orEmpty()
                    val positionRange = listener.getPositionRange()
                    val context = LivenessLogEvent.EventContext(actions = actions, currentAction = gestureType, attempts = positionRange)
                    val sessionId = listener.getSessionName()
                    val actionSessionId = it.sessionId
                    val uuid = UUID.randomUUID().toString()
                    val timestamp = System.currentTimeMillis()
                    LogManager.enqueue(LivenessLogEvent(
                        id = uuid, sessionId = LivenessSdk.sessionId, scenarioSessionId = sessionId, actionSessionId = actionSessionId, timemark = timestamp, event = "action_record_saved", context = context)
                    )
                }
                // Frame saving runs off the calling thread; the callback receives the same
                // instanceId-based file that was just recorded.
                manager.currentAction?.let { finishedAction ->
                    val oneShot = finishedAction is OneShotStep
                    val dir = activityHost.activity.baseContext.getDir("pl_video", 0)
                    if (!dir.exists()) dir.mkdir()
                    val file = File(dir, finishedAction.instanceId + ".mp4").apply {
                        if (!exists()) createNewFile()
                        deleteOnExit()
                    }
                    LogManager.logMessage(
                        "OzLivenessSDK",
                        "Video record success: file ${file.name} exists ${file.exists()}, size ${file.length() / 1024} KB"
                    )
                    AsyncHelper.runAsync(FrameSaveTask(finishedAction, oneShot, manager), FrameSaveCallback(oneShot, manager, finishedAction, file))
                }
            }

            4 -> {
                // A timeout counts against both the action budget and the total budget before
                // deciding whether to retry.
                manager.actionElapsed++
                manager.totalElapsed++
                activityHost.resetUi()
                manager.currentAction?.recordFinish(null, "Timeout")
                manager.uploadFailedRecording()
                val totalTimeout = manager.totalTimeout
                // A null timeout means no limit; the action is restarted only while both budgets
                // remain, e.g. with actionTimeout 3 the third timeout makes actionElapsed 3, which
                // is not below 3, so the flow falls through to the host launch.
                if (totalTimeout == null || manager.totalElapsed < totalTimeout) {
                    val actionTimeout = manager.actionTimeout
                    if (actionTimeout == null || manager.actionElapsed < actionTimeout) {
                        LogManager.logMessage("OzLivenessSDK", "action time out")
                        val activity = activityHost.activity
                        // Both branches return, so the host launch below runs only when a budget
                        // is exhausted.
                        try {
                            activity.runOnUiThread { manager.startAction(null, "Timeout") }
                            return
                        } catch (e: Exception) {
                            return
                        }
                    }
                }
                LivenessHost.LivenessHostDefaults.launch(activityHost.activity, 4, null, 6)
            }
        }
    }

    override fun getSessionName() = (manager.host as LivenessSession.ActionHost).sessionId

    override fun updateFaceFitted(status: List<LivenessAction.Status2>) {
        (manager.host as LivenessSession.ActionHost).ovalView.faceFitted = manager.currentAction.let {
            it != null && (it.mode == 1 && it.isFaceStable(status) || it.mode != 1)
        }
    }
}
