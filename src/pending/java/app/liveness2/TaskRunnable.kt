/*
 * Runs one deferred job chosen by an integer code, casting the stored client and argument to the
 * types that job expects. The jobs cover several areas: liveness-screen hint text and brightness,
 * CameraX use-case detachment and camera closing, surface and future completion, turning a
 * face-crop result into an encoded liveness-check command, RTSP response and server-request
 * handling, media period seek setup, and legacy-camera focus areas. An instance holds no state
 * beyond its three fields. Shared state lives in the client objects and, for the face-crop job, in
 * the SDK singleton. Each code must be paired with a client and argument of matching types, or the
 * cast at the top of that branch throws ClassCastException.
 */
package app.liveness2

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.r_2
import androidx.camera.core.l_2
import androidx.fragment.app.strictmode.Violation
import androidx.room.w_2
import app.camera3.CameraImpl
import app.crash.ObservableValue
import app.util3.CameraLog
import cameraclose.CameraCloser
import cameraflow.CameraFlow
import capture.CaptureCallbackHolder
import capture.PendingCapture
import checks.StateChecks
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.ProcessStatus
import com.fenvabex.mfl.face.pl.VideoPhotoLivenessFragment
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.m_2
import com.google.android.exoplayer2.source.n_2
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.source.rtsp.d_2
import com.google.android.exoplayer2.source.rtsp.e_2
import com.google.android.exoplayer2.source.rtsp.f_2
import com.google.android.exoplayer2.source.rtsp.h_2
import com.google.android.exoplayer2.t_2
import com.google.android.gms.internal.measurement.u5_2
import com.iproov.sdk.cameray.if__2
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.calnevia.live.screens.LivenessActivity
import crop.FaceCrop
import enums.EnumOrdinals
import futures.BaseFuture
import futures.ResultFuture
import guards.Guards
import immutable.ArrayFrozenList
import immutable.ArrayFrozenMap
import immutable.FrozenList
import legacycamera.LegacyCamera
import listeners.FaceCropListener
import mediautil.MediaChecks
import mediautil.MediaUtil
import org.json.JSONObject
import rtspsupport.DescribeResponse
import rtspsupport.PlayResponse
import rtspsupport.SdpParser
import rtspsupport.SessionTiming
import rtspsupport.TrackTimings
import sdkutil.FileUtils
import sdkutil.SdkLog
import seeking.SeekIndex
import states.CameraStates
import text.TextJoiner
import video.VideoDimensions
import video.VideoEventListener
import work.WorkTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Runs one of several deferred tasks, selected by [mWhat], on [mClient] with the argument [mMsg].
 */
class TaskRunnable(
    @JvmField val mClient: Any?,
    @JvmField val mWhat: Int,
    @JvmField val mMsg: Any?
) :
    Runnable {
    /**
     * Casts to generic types such as List and ResultFuture can't be checked at runtime under
     * erasure, so the warning is suppressed for the whole dispatch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Codes 0 to 19 each pick one job, and any other value falls through to the brightness
        // update at the end, so an unknown code with a non-activity client fails at that cast.
        when (mWhat) {
            0 -> {
                val controller = mClient as HintController
                val messageRes = mMsg as Int?
                controller.pendingMessage = null
                // The pending message is cleared and the display time is stamped before the text
                // changes, so the controller's timing reflects this display.
                controller.lastMessageTime = SystemClock.elapsedRealtime()
                val activity = (controller.listener as LivenessActivity.f).`this$0`
                val binding = activity.p
                // A null resource id clears the message text instead of resolving a string.
                val message = if (messageRes != null) activity.j(messageRes) else null
                binding.messageText.text = message
                return
            }
            1 -> {
                val camera = mClient as CameraImpl
                val useCases = mMsg as List<CameraImpl.UseCaseInfo>
                // Only ids removed in this pass are collected, and they are used solely for the
                // log line below.
                val detachedIds = ArrayList<String>()
                var imageCaptureDetached = false
                for (useCase in useCases) {
                    val attachState = camera.useCaseAttachState
                    val id = useCase.useCaseId()
                    val attachInfos = attachState.a as MutableMap<String, Any?>
                    // An id absent from the map short-circuits to false, so the cast on the map
                    // value runs only for entries that exist.
                    if (if (!attachInfos.containsKey(id)) false else (attachInfos.get(id) as r_2.a_2).c) {
                        val currentAttachState = camera.useCaseAttachState
                        val detachedId = useCase.useCaseId()
                        (currentAttachState.a as MutableMap<String, Any?>).remove(detachedId)
                        detachedIds.add(useCase.useCaseId())
                        // Detaching an image-capture use case also clears the preview aspect ratio
                        // held by focus control.
                        if (useCase.useCaseType() == l_2::class.java) {
                            imageCaptureDetached = true
                        }
                    }
                }
                // If nothing was detached, none of the session or camera-state work below runs.
                if (detachedIds.isNotEmpty()) {
                    camera.debugLog("Use cases [" + TextUtils.join(", ", detachedIds) + "] now DETACHED for camera")
                    if (imageCaptureDetached) {
                        camera.cameraControl.focusControl.previewAspectRatio = null
                    }
                    camera.updateMeteringRepeating()
                    // When c() of the attach state is empty, ZSL is re-enabled outright; otherwise
                    // updateZslDisabledState decides from the current configuration.
                    if (camera.useCaseAttachState.c().isEmpty()) {
                        camera.cameraControl.zslControl.disabledByUseCaseConfig = false
                    } else {
                        camera.updateZslDisabledState()
                    }
                    // Only when b() is empty does this path release and close the camera;
                    // otherwise the session config is refreshed and the session is reset, and it
                    // is reopened only in state 4.
                    if (camera.useCaseAttachState.b().isEmpty()) {
                        camera.cameraControl.decrementUseCount()
                        // The old session is reset and a fresh capture session object is assigned
                        // before the close logic, so any later open starts from a new session.
                        camera.resetCaptureSession()
                        camera.cameraControl.setActive(false)
                        camera.captureSession = camera.newCaptureSession()
                        camera.debugLog("Closing camera.")
                        // The branch taken depends on the state ordinal. Ordinal 1 requires a null
                        // device and sets state 1. Ordinals 2 and 5 cancel any scheduled reopen
                        // and set state 5. Ordinal 3 sets state 5 and calls closeCamera. Any other
                        // ordinal is only logged. For example, ordinal 3 leads to setState(5),
                        // then closeCamera(), then return.
                        val stateOrdinal = EnumOrdinals.ordinal(camera.state)
                        if (stateOrdinal != 1) {
                            if (stateOrdinal != 2) {
                                if (stateOrdinal == 3) {
                                    camera.setState(5)
                                    camera.closeCamera()
                                    return
                                }
                                if (stateOrdinal != 5) {
                                    camera.debugLog("close() ignored due to being in state: " + CameraStates.name(camera.state))
                                    return
                                }
                            }
                            // The value returned by cancelScheduledReopen decides whether
                            // finishClose runs here. When it is false, state 5 is still set but
                            // the close is not finished on this path.
                            val canFinish = camera.stateCallback.cancelScheduledReopen()
                            camera.setState(5)
                            if (canFinish) {
                                // The capture session close must already be complete before
                                // finishClose is called.
                                StateChecks.verify(null, camera.isSessionCloseComplete())
                                camera.finishClose()
                            }
                        } else {
                            // In ordinal 1 no camera device may be held, so the check expects
                            // cameraDevice to be null.
                            StateChecks.verify(null, camera.cameraDevice == null)
                            camera.setState(1)
                        }
                    } else {
                        camera.updateCaptureSessionConfig()
                        camera.resetCaptureSession()
                        // State 4 is the only state in which a new capture session is opened right
                        // after the reset.
                        if (camera.state == 4) {
                            camera.openCaptureSession()
                        }
                    }
                }
                return
            }
            2 -> {
                (mClient as SurfaceRequest.d_2).a(mMsg as SurfaceRequest.c_2)
                return
            }
            3 -> {
                mClient as PendingCapture
                throw NullPointerException()
            }
            4 -> {
                // The holder's callback and the result must both be non-null. requireNonNull
                // throws before the callback runs, and the result is only checked, not passed on.
                val holder = mClient as CaptureCallbackHolder
                val result = mMsg as androidx.camera.core.h_2.k_2?
                val callback = holder.callback()
                Objects.requireNonNull(callback)
                Objects.requireNonNull(result)
                callback.a()
                return
            }
            5 -> {
                val surface = mClient as DeferrableSurface
                val stackTrace = mMsg as String
                try {
                    // If get() completes, f() is called with the value of l after decrementAndGet
                    // and the current value of k, and the job returns.
                    surface.e.get()
                    surface.f("Surface terminated", DeferrableSurface.l.decrementAndGet(), DeferrableSurface.k.get())
                    return
                } catch (e: Exception) {
                    // The stack-trace string stored with this job is appended to the error log, so
                    // the saved trace appears together with the failing surface.
                    CameraLog.error("DeferrableSurface",
                        "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace)
                    // The exception is built and thrown while holding the surface's lock a, so the
                    // values printed for closed and use_count are read under that lock.
                    synchronized(surface.a) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            surface, surface.c, surface.b), e)
                    }
                }
            }
            6 -> {
                val observable = mClient as ObservableValue
                val result = mMsg as ObservableValue.Result
                // Observers of liveData receive the result through setValue.
                observable.liveData.setValue(result)
                return
            }
            7 -> {
                Guards.check(mClient)
                throw NullPointerException()
            }
            8 -> {
                val fragmentName = mClient as String
                val violation = mMsg as Violation
                // The violation is logged with the fragment name, then rethrown so it propagates
                // out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            9 -> {
                val command = mClient as Runnable
                val executor = mMsg as w_2
                try {
                    // The finally block calls executor.a() whether or not the command throws, and
                    // any exception still propagates afterwards.
                    command.run()
                } finally {
                    executor.a()
                }
                return
            }
            10 -> {
                val task = mClient as WorkTask
                val result = mMsg as ResultFuture<Any?>
                // If the work future is already cancelled, the worker is never started and the
                // result is cancelled with interruption; otherwise the result follows the future
                // returned by startWork.
                if (task.future.value !is BaseFuture.Cancelled) {
                    result.setFuture(task.worker.startWork())
                } else {
                    result.cancel(true)
                }
                return
            }
            11 -> {
                val cropListener = mClient as FaceCropListener
                val faceCrop = mMsg as FaceCrop?
                val fragmentListener = cropListener as VideoPhotoLivenessFragment.b
                SdkLog.debug("onFaceCropFinished-> face crop completed.")
                val faceCrops = ArrayList<FaceCrop>()
                // A crop with no image is dropped, so faceCrops ends up holding zero or one
                // element, and a kept crop has its messages set to OK.
                if (faceCrop != null && faceCrop.image != null) {
                    faceCrop.messages = arrayOf(FeedbackMessage.OK)
                    faceCrops.add(faceCrop)
                }
                val size = faceCrops.size
                val fragment = fragmentListener.`this$0`
                // A non-empty list builds and delivers the liveness-check command; an empty list
                // falls through to the partial-face failure path further down.
                if (size != 0) {
                    val faceCaptureActionListener = SDK.getInstance().faceCaptureActionListener
                    val mediaResult = fragment.sdkMediaResult
                    val actionListener = faceCaptureActionListener as SDK.b
                    SdkLog.debug("faceCaptureActionListener-> onFaceCaptureSuccess().")
                    val imagePaths = ArrayList<String>()
                    // The loop keeps only the first media item with a non-null c. At least one
                    // such item must exist, since get(0) below requires it.
                    for (media in mediaResult as List<PureLiveAbstractMedia>) {
                        val path = (media as PureLiveAbstractMedia.b_2).c
                        if (path != null) {
                            imagePaths.add(path)
                            break
                        }
                    }
                    val sdk = actionListener.`this$0`
                    sdk.faceCropList = faceCrops
                    sdk.faceImageFilePath = imagePaths.get(0)
                    // The internal callback is registered before the command is sent, so feedback
                    // that arrives after delivery has a handler.
                    sdk.executionFeedback.setExecutionInternalCallback(sdk.executionInternalCallback)
                    val command = sdk.executionCommand
                    val context = sdk.context
                    val imageFilePath = sdk.faceImageFilePath
                    SdkLog.debug("ExecutionCommand.generateLivenessCheckCommand() invoked.")
                    // The command has the form
                    // {"command":"V3/CHECK_LIVENESS","parameters":{"deviceInfo":{...},"hashData":{"image":hash},"image":data}}.
                    val commandJson = JSONObject()
                    commandJson.put("command", "V3/CHECK_LIVENESS")
                    val parameters = JSONObject()
                    val deviceInfo = JSONObject()
                    deviceInfo.put("BundleId", context.packageName)
                    deviceInfo.put("Tool", "PureLive MobileSDK 4.1.7")
                    deviceInfo.put("DeviceType", "Android")
                    // The device value is the manufacturer and the model joined by a single space.
                    deviceInfo.put("Device", Build.MANUFACTURER + " " + Build.MODEL)
                    deviceInfo.put("Expiry", SDK.getInstance().version.expiryDate)
                    parameters.put("deviceInfo", deviceInfo)
                    val imageFile = File(imageFilePath)
                    FileUtils.getInstance()
                    var stream: FileInputStream? = null
                    try {
                        // If the image file is missing, the best-face status is set to FAILED, the
                        // listener's b() is notified, and no command is sent.
                        stream = FileInputStream(imageFile)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        SDK.getInstance().result.bestFaceResult.status = ProcessStatus.FAILED
                        (SDK.getInstance().faceCaptureActionListener as SDK.b).b()
                        return
                    }
                    val imageBuffer = ByteArrayOutputStream()
                    // The file is read in 1024-byte chunks until read returns -1. For example, a
                    // 2500-byte file is read as 1024, 1024 and 452 bytes, and the fourth read
                    // returns -1.
                    val chunk = ByteArray(1024)
                    try {
                        while (true) {
                            val read = stream!!.read(chunk)
                            if (read == -1) {
                                break
                            }
                            imageBuffer.write(chunk, 0, read)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        SDK.getInstance().result.bestFaceResult.status = ProcessStatus.FAILED
                        (SDK.getInstance().faceCaptureActionListener as SDK.b).b()
                        return
                    } finally {
                        // The stream is closed on every exit from the read loop, including the
                        // IOException path.
                        stream?.close()
                    }
                    // When no key is set, 0L is used in place of its code.
                    val secretCode = if (SDK.getInstance().hmacSecretKey != null)
                        SDK.getInstance().hmacSecretKey.code else 0L
                    val imageBytes = imageBuffer.toByteArray()
                    // The image bytes are followed by the secret code before hashing.
                    val xmpBuffer = ByteArrayOutputStream()
                    try {
                        // A write failure here is only printed, and the command is still built
                        // from whatever bytes reached xmpBuffer.
                        val codeBytes = FileUtils.toBytes(secretCode)
                        xmpBuffer.write(imageBytes)
                        xmpBuffer.write(codeBytes)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val xmpImage = xmpBuffer.toByteArray()
                    // The hash and the Base64 image are both computed from the combined bytes, not
                    // from the raw file. NO_WRAP keeps each encoded value on one line inside the
                    // JSON strings.
                    val imageHash = com.google.firebase.messaging.g_2.c(xmpImage)
                    val encodedImage = Base64.encodeToString(xmpImage, Base64.NO_WRAP)
                    // The encoded hash is kept on the command object as well as being placed under
                    // hashData.
                    command.imageHash = Base64.encodeToString(imageHash, Base64.NO_WRAP)
                    val hashData = JSONObject()
                    hashData.put("image", command.imageHash)
                    parameters.put("hashData", hashData)
                    parameters.put("image", encodedImage)
                    commandJson.put("parameters", parameters)
                    val commandText = commandJson.toString()
                    // The serialized JSON and command.key are passed to u5_2.b, and that output,
                    // not the plain JSON, is what the client application receives.
                    val encryptedCommand = u5_2.b(commandText, command.key)
                    // Captured media is deleted before the command is handed to the feedback
                    // handler.
                    sdk.deletePureliveMedia()
                    SdkLog.debug("faceCaptureActionListener-> liveness execution command data send to client application.")
                    sdk.executionFeedback.executionFeedbackHandler.onExecutionFeedback(encryptedCommand)
                    // The wait timer starts only after the command has been delivered.
                    sdk.executionFeedback.startFeedbackWaitTimer()
                    return
                }
                SdkLog.debug("onFaceCropFinished-> face crop list size is zero,probably partial face in image")
                // On the empty-crop path the partial-face warning is recorded, FAILED feedback is
                // sent, the best-face status is set to FAILED and the listener's b() is notified.
                // All of these happen in that order.
                SDK.getInstance().result.lastWarningMessage = arrayOf(FeedbackMessage.PARTIAL_FACE_DETECTED)
                val feedback = Feedback.newFeedback()
                val status = ProcessStatus.FAILED
                // The elapsed time is converted to Int and then narrowed to Short before it goes
                // into the check state.
                feedback.a = fragment.getLivenessCheckState(status, fragment.getElapsedTimeSec().toInt().toShort())
                fragment.sendFeedback(feedback.a())
                SDK.getInstance().result.bestFaceResult.status = status
                (SDK.getInstance().faceCaptureActionListener as SDK.b).b()
                return
            }
            12 -> {
                val eventInfo = mClient as t_2.a_2
                val pair = mMsg as Pair<*, *>
                eventInfo.`this$0`.h.n0(pair.first as Int, pair.second as com.google.android.exoplayer2.source.i_2.b_2)
                return
            }
            13 -> {
                val eventInfo = mClient as com.google.android.exoplayer2.drm.c_2.a_2
                (mMsg as com.google.android.exoplayer2.drm.c_2).n0(eventInfo.a, eventInfo.b)
                return
            }
            14 -> {
                val period = mClient as m_2
                val seekIndex = mMsg as SeekIndex
                // When r is null the given seek index is used. Otherwise it is replaced by an
                // unseekable index built from the same constant that the duration is compared
                // against below.
                period.y = if (period.r == null) seekIndex else SeekIndex.Unseekable(-9223372036854775807L)
                period.z = seekIndex.durationUs()
                // The length counts as unknown only when F is false and the reported duration
                // equals that constant. B then becomes 7; otherwise B is 1.
                val lengthUnknown = !period.F && seekIndex.durationUs() == -9223372036854775807L
                period.A = lengthUnknown
                period.B = if (lengthUnknown) 7 else 1
                val durationUs = period.z
                val seekable = seekIndex.isSeekable()
                val live = period.A
                (period.g as n_2).y(durationUs, seekable, live)
                // y() is called only while v is false.
                if (!period.v) {
                    period.y()
                }
                return
            }
            15 -> {
                Guards.check(mClient)
                throw NullPointerException()
            }
            16 -> {
                val messageListener = mClient as d_2.b_2
                val message = mMsg as List<String>
                val client = messageListener.`this$0`
                // d_2.b receives every incoming message before it is classified as a response or a
                // request.
                d_2.b(client, message)
                val statusLinePattern = h_2.b
                // A first line that matches the status-line pattern marks a response to one of our
                // requests; anything else is treated as a request from the server.
                val isResponse = statusLinePattern.matcher(message.get(0)).matches()
                val sender = client.h
                if (isResponse) {
                    val matcher = statusLinePattern.matcher(message.get(0))
                    MediaChecks.checkArgument(matcher.matches())
                    val status = Integer.parseInt(matcher.group(1)!!)
                    // Headers are the lines between the first line and the first empty line, and
                    // the rest is joined into the body. For example, ["RTSP/1.0 200 OK","CSeq:
                    // 3","","v=0"] gives emptyLine 2, headers ["CSeq: 3"] and body "v=0".
                    val emptyLine = message.indexOf("")
                    MediaChecks.checkArgument(emptyLine > 0)
                    val headerLines = message.subList(1, emptyLine)
                    val headersBuilder = e_2.a_2()
                    headersBuilder.b(headerLines)
                    val headers = e_2(headersBuilder)
                    val body = TextJoiner(h_2.h).join(message.subList(emptyLine + 1, message.size))
                    val cSeq = Integer.parseInt(headers.b("CSeq")!!)
                    val pendingRequests = client.g
                    val request = pendingRequests.get(cSeq)
                    // A response whose CSeq matches no pending request is ignored. The matched
                    // request is removed, so a repeated response with the same CSeq is also
                    // ignored.
                    if (request != null) {
                        pendingRequests.remove(cSeq)
                        val sessionListener = client.a
                        val method = request.method
                        try {
                            // Status 200 goes to per-method handling. Status 401 retries with
                            // authentication only when k is set and q is still false. Status 301
                            // and 302 redirect. Every other case, including a 401 that cannot
                            // retry, becomes a playback exception, for example "<method> 404".
                            if (status != 200) {
                                if (status != 401) {
                                    if (status == 301 || status == 302) {
                                        // A redirect resets o to 0 unless o is -1. It then takes i
                                        // and k from the Location URI and resends method 2 with
                                        // the current session id and no extra headers.
                                        if (client.o != -1) {
                                            client.o = 0
                                        }
                                        val location = headers.b("Location")
                                        if (location == null) {
                                            (sessionListener as f_2.a_2).b("Redirection without new location.", null)
                                            return
                                        }
                                        val uri = Uri.parse(location)
                                        client.i = h_2.f(uri)
                                        client.k = h_2.d(uri)
                                        val sessionUri = client.i
                                        val sessionId = client.l
                                        sender.c(sender.a(2, sessionId, ArrayFrozenMap.EMPTY, sessionUri))
                                        return
                                    }
                                } else if (client.k != null && !client.q) {
                                    val headerName = e_2.a("WWW-Authenticate")
                                    val authHeaders = headers.a.get(headerName)
                                    if (authHeaders.isEmpty()) {
                                        throw ParserException.b("Missing WWW-Authenticate header in a 401 response.", null)
                                    }
                                    // Keeps the first parsed header whose scheme is 2, or the last one.
                                    var index = 0
                                    while (index < authHeaders.size) {
                                        client.n = h_2.e(authHeaders.get(index) as String)
                                        if (client.n.a == 2) {
                                            break
                                        }
                                        index++
                                    }
                                    // q is set after the retry is sent, so a second 401 fails the
                                    // condition above and is reported as an error instead of being
                                    // retried again.
                                    sender.b()
                                    client.q = true
                                    return
                                }
                                d_2.a(client, RtspMediaSource.RtspPlaybackException(h_2.g(method) + " " + status))
                                return
                            }
                            // Methods 1, 3, 7, 8, 9, 11 and 12 need nothing beyond removing the
                            // pending request.
                            when (method) {
                                1, 3, 7, 8, 9, 11, 12 -> return
                                2 -> {
                                    messageListener.a(DescribeResponse(status, SdpParser.parse(body)))
                                    return
                                }
                                4 -> {
                                    // If m is already set, nothing is done. Otherwise method 2,
                                    // the one reported as DESCRIBE, is sent when the Public list
                                    // is empty or contains it, and an error is reported when it is
                                    // absent.
                                    val publicMethods = FrozenList.copyOf(h_2.b(headers.b("Public")))
                                    if (client.m != null) {
                                        return
                                    }
                                    if (publicMethods.isEmpty() || publicMethods.contains(2)) {
                                        val sessionUri = client.i
                                        val sessionId = client.l
                                        sender.c(sender.a(2, sessionId, ArrayFrozenMap.EMPTY, sessionUri))
                                        return
                                    }
                                    (sessionListener as f_2.a_2).b("DESCRIBE not supported.", null)
                                    return
                                }
                                5 -> {
                                    messageListener.b()
                                    return
                                }
                                6 -> {
                                    val range = headers.b("Range")
                                    // A missing Range header uses the default timing. A missing or
                                    // unparsable RTP-Info header yields an empty track list
                                    // instead of failing playback.
                                    val timing = if (range == null) SessionTiming.DEFAULT else SessionTiming.parse(range)
                                    val trackTimings = try {
                                        val rtpInfo = headers.b("RTP-Info")
                                        if (rtpInfo == null) {
                                            ArrayFrozenList.EMPTY
                                        } else {
                                            TrackTimings.parse(client.i, rtpInfo)
                                        }
                                    } catch (e: ParserException) {
                                        ArrayFrozenList.EMPTY
                                    }
                                    messageListener.c(PlayResponse(timing, trackTimings))
                                    return
                                }
                                10 -> {
                                    val session = headers.b("Session")
                                    val transport = headers.b("Transport")
                                    if (session == null || transport == null) {
                                        throw ParserException.b("Missing mandatory session or transport header", null)
                                    }
                                    val sessionHeader = h_2.c(session)
                                    // o must not be -1 here. It is then set to 1 and the session
                                    // id is stored before h() continues.
                                    MediaChecks.checkState(client.o != -1)
                                    client.o = 1
                                    client.l = sessionHeader.a
                                    client.h()
                                    return
                                }
                                else -> throw IllegalStateException()
                            }
                        } catch (e: ParserException) {
                            d_2.a(client, RtspMediaSource.RtspPlaybackException(e))
                        } catch (e: IllegalArgumentException) {
                            d_2.a(client, RtspMediaSource.RtspPlaybackException(e))
                        }
                    }
                } else {
                    // Requests sent by the server are answered with 405 Method Not Allowed.
                    val matcher = h_2.a.matcher(message.get(0))
                    MediaChecks.checkArgument(matcher.matches())
                    // The method and URI are parsed and then discarded; only the line-match check
                    // and the CSeq feed the reply.
                    h_2.a(matcher.group(1)!!)
                    Uri.parse(matcher.group(2)!!)
                    val emptyLine = message.indexOf("")
                    MediaChecks.checkArgument(emptyLine > 0)
                    val headerLines = message.subList(1, emptyLine)
                    val headersBuilder = e_2.a_2()
                    headersBuilder.b(headerLines)
                    val headers = e_2(headersBuilder)
                    TextJoiner(h_2.h).join(message.subList(emptyLine + 1, message.size))
                    val cSeq = Integer.parseInt(headers.b("CSeq")!!)
                    val owner = sender.`this$0`
                    // The reply headers come from owner.c, owner.l and the request's CSeq, and the
                    // reply must carry a CSeq header.
                    val responseHeaders = e_2(e_2.a_2(owner.c, owner.l, cSeq))
                    MediaChecks.checkArgument(responseHeaders.b("CSeq") != null)
                    val responseLines = FrozenList.Builder<String>()
                    // The first line is exactly "RTSP/1.0 405 Method Not Allowed".
                    responseLines.add(MediaUtil.formatInvariant("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"))
                    val headerMultimap = responseHeaders.a
                    val headerMap = headerMultimap.map
                    // The header map builds its key set on first use and caches it for later
                    // calls.
                    var headerNames = headerMap.cachedKeySet
                    if (headerNames == null) {
                        headerNames = headerMap.createKeySet()
                        headerMap.cachedKeySet = headerNames
                    }
                    val iterator = headerNames.unmodifiableIterator()
                    while (iterator.hasNext()) {
                        val name = iterator.next() as String
                        val values = headerMultimap.get(name)
                        for (i in 0 until values.size) {
                            responseLines.add(MediaUtil.formatInvariant("%s: %s", name, values.get(i)))
                        }
                    }
                    // Two empty lines end the reply after the header lines.
                    responseLines.add("")
                    responseLines.add("")
                    val response = responseLines.build()
                    d_2.b(owner, response)
                    owner.j.b(response)
                    // sender.a is raised to at least the request's CSeq plus one. For example, a
                    // at 4 and an incoming CSeq of 7 set it to 8, while an incoming CSeq of 2
                    // leaves it at 4.
                    sender.a = Math.max(sender.a, cSeq + 1)
                }
                return
            }
            17 -> {
                val dispatcher = mClient as VideoEventListener.Dispatcher
                val dimensions = mMsg as VideoDimensions
                dispatcher.listener.onVideoSizeChanged(dimensions)
                return
            }
            18 -> {
                val legacyCamera = mClient as LegacyCamera
                val region = mMsg as RectF
                // Maps the normalized region to the camera's -1000..1000 area coordinates.
                legacyCamera.focusArea = Rect(Math.max(-1000, ((region.left - 0.5) * 2000.0).toInt()),
                    Math.max(-1000, ((region.top - 0.5) * 2000.0).toInt()),
                    Math.min(1000, ((region.right - 0.5) * 2000.0).toInt()),
                    Math.min(1000, ((region.bottom - 0.5) * 2000.0).toInt()))
                // The mapped area is stored even when no camera is open. For example, left 0.25
                // maps to (0.25 - 0.5) * 2000 = -500, and left -0.1 maps to -1200, which is
                // clamped to -1000. Parameters are written back only when a camera exists and
                // applyFocusArea returns true.
                val camera = legacyCamera.camera
                if (camera != null) {
                    val parameters = camera.parameters
                    if (legacyCamera.applyFocusArea(parameters)) {
                        legacyCamera.camera.setParameters(parameters)
                    }
                }
                return
            }
            19 -> {
                val closer = mClient as CameraCloser
                val onClosed = mMsg as Runnable
                val listener = closer.listener
                try {
                    // The job waits up to 5000 ms for the close lock. On a timeout or an interrupt
                    // the error goes to the state listener, and neither the camera close nor
                    // onClosed runs.
                    if (!closer.closeLock.tryAcquire(5000L, TimeUnit.MILLISECONDS)) {
                        val error = RuntimeException("Time out waiting to lock camera closing.")
                        (listener as CameraFlow.StateListener).onError(error)
                    } else {
                        closer.closeCamera()
                        onClosed.run()
                    }
                } catch (e: InterruptedException) {
                    val error = if__2("Failed to close camera", e)
                    (listener as CameraFlow.StateListener).onError(error)
                }
                return
            }
            else -> {
                // The animator's current value must be a Float. The attributes object is assigned
                // back to the window so the new brightness is applied, since changing the returned
                // object alone does not update the window.
                val activity: Activity = mClient as LivenessActivity
                val animator = mMsg as ValueAnimator
                val attributes = activity.window.attributes
                attributes.screenBrightness = animator.animatedValue as Float
                activity.window.attributes = attributes
                return
            }
        }
    }
}
