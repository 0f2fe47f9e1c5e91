/*
 * Checks a dot-separated server reply for a face liveness check and reports the outcome to the
 * SDK's completion handler, while a timer raises a timeout notice if no reply arrives in time.
 * startFeedbackWaitTimer() arms a one-shot Timer for feedbackTimeout seconds, and execute() sets
 * isTimerCancelled and cancels that timer before it works through the reply. The reply's parts go
 * through u5_2.c and u5_2.e, then the JSON is deserialized, stored on the ExecutionCommand and
 * checked against its imageHash. The verdict is written into SDK.getInstance().result, the
 * completion handler is called and cleared, and logs are sent.
 */
package com.fenvabex.mfl.face.command

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.Keep
import com.fenvabex.mfl.face.SDK
import com.fenvabex.mfl.face.model.EFRSDKResponseData
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.LivenessResponseData
import com.fenvabex.mfl.face.model.ProcessStatus
import com.google.android.gms.internal.measurement.u5_2
import h8.ExecutionCommand
import l8.RemoteLogger
import qm.JsonDeserializer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.TimerTask
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

@Keep
class ExecutionFeedback(private val executionCommand: ExecutionCommand) {

    /**
     * Receives the timeout notice; the setter is private, so callers set it through setHandler().
     */
    var executionFeedbackHandler: ExecutionFeedbackHandler? = null
        private set
    /**
     * Must hold an SDK.ExecutionCallbackImpl before execute() runs, because execute() casts it and
     * asserts it is non-null to reach the SDK instance.
     */
    var executionInternalCallback: SDK.ExecutionCallback? = null
    /**
     * Seconds, not milliseconds; the default 200 applies until setFeedbackWaitTime() stores a
     * clamped caller value.
     */
    private var feedbackTimeout = 200
    /**
     * A cancelled java.util.Timer cannot schedule again, so startFeedbackWaitTimer() replaces it
     * with a new one each time.
     */
    private var countdownTimer = Timer()
    /**
     * Volatile because the timer thread reads it while execute() sets it from the caller's thread.
     */
    @Volatile
    private var isTimerCancelled = false

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun execute(data: EFRSDKResponseData) {
        RemoteLogger.write("ExecutionFeedback.execute() invoked from client application.")
        // Set before the cancel, so a timer task that is already running skips posting the timeout
        // notice.
        isTimerCancelled = true
        countdownTimer.cancel()
        RemoteLogger.write("ExecutionCommand.processLivenessResult() invoked.")
        val responseMessage: FeedbackMessage = run {
            // Response layout: encrypted data, IV, AES key and RSA signature separated by dots
            val parts = Pattern.compile("\\.").split(data.data)
            // Fewer than four parts gives SERVER_FAILURE; for example "a.b.c" splits into 3 parts,
            // while any parts after the fourth are ignored.
            if (parts.size < 4) {
                RemoteLogger.write("processLivenessResult-> invalid configuration, config size is " + parts.size)
                return@run FeedbackMessage.SERVER_FAILURE
            }
            val aesEncryptedData = parts[0]
            val aesIVKey = parts[1]
            val aesKey = parts[2]
            val rsaSignature = parts[3]
            // Outside the try below, so an exception from u5_2.c propagates out of execute() and
            // no result reaches the completion handler.
            val aesDecryptedData: String = u5_2.c(aesEncryptedData, aesKey, aesIVKey)
            // The string returned by u5_2.c is Base64-encoded and then passed to u5_2.e together
            // with the fourth part and the command's publicKey; a false result or any throw from
            // u5_2.e gives SERVER_FAILURE.
            val encodedData = String(Base64.encode(aesDecryptedData.toByteArray(), Base64.DEFAULT))
            try {
                val verified = u5_2.e(encodedData, rsaSignature, executionCommand.publicKey)
                RemoteLogger.write("processLivenessResult-> signature verification status $verified")
                if (!verified) {
                    return@run FeedbackMessage.SERVER_FAILURE
                }
            } catch (e: Exception) {
                TextUtils.isEmpty("processLivenessResult-> exception thrown " + e.message)
                return@run FeedbackMessage.SERVER_FAILURE
            }
            // Stored on the command even when null, so later reads of
            // executionCommand.livenessResultData see this reply's result.
            val livenessResultData =
                JsonDeserializer().fromJson(LivenessResponseData::class.java, aesDecryptedData) as LivenessResponseData?
            executionCommand.livenessResultData = livenessResultData
            // 3 marks a passed check, 5 a failed one
            var livenessStatus = 5
            // Starts at 3, and any failing check sets it to 5: a hash mismatch, an image with
            // passed false, or a null or empty images list. For example, a matching hash with
            // images [passed, failed] gives 5.
            val checkedStatus = livenessResultData?.let { result ->
                var status = 3
                if (result.hashData.image != executionCommand.imageHash) {
                    RemoteLogger.write("processLivenessResult-> image hash is different.")
                    status = 5
                }
                for (image in result.result.images.orEmpty()) {
                    if (!image.passed) {
                        status = 5
                    }
                }
                if (result.result.images.isNullOrEmpty()) {
                    RemoteLogger.write("processLivenessResult-> image list size is zero.")
                    status = 5
                }
                status
            }
            // A null result leaves livenessStatus at 5, so a body that deserializes to null is
            // reported as SPOOFING_DETECTED rather than SERVER_FAILURE.
            if (checkedStatus == null) {
                RemoteLogger.write("processLivenessResult-> livenessResultData is null.")
            } else {
                livenessStatus = checkedStatus
            }
            if (livenessStatus == 3) FeedbackMessage.OK else FeedbackMessage.SPOOFING_DETECTED
        }
        val callback = (executionInternalCallback as SDK.ExecutionCallbackImpl?)!!
        val sdk = callback.sdk
        // Only the OK branch builds XMP data, from the SDK's face crops and the requestId of the
        // stored result, and it asserts that both are non-null.
        if (responseMessage == FeedbackMessage.OK) {
            SDK.getInstance().result.lastWarningMessage = arrayOf(FeedbackMessage.OK)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.PASSED
            val list = sdk.faceCropList
            val result: LivenessResponseData = sdk.executionCommand.livenessResultData!!
            val requestId = result.requestId
            sdk.generateXMPData(list!!, requestId)
        } else {
            // A failure clears the collected portraits, so the client gets a FAILED status with no
            // portraits attached.
            SDK.getInstance().result.bestFaceResult.portraits.clear()
            SDK.getInstance().result.lastWarningMessage = arrayOf(responseMessage)
            SDK.getInstance().result.bestFaceResult.status = ProcessStatus.FAILED
        }
        sdk.assertCompletionHandler()
        // The handler is called with the shared result and then set to null, so it is not called
        // again for this result.
        SDK.getInstance().completionHandler!!.onCompleted(SDK.getInstance().result)
        SDK.getInstance().completionHandler = null
        RemoteLogger.write("submitFaceForLivenessCheck-> face liveness result sent to client application.")
        RemoteLogger.sendLog(sdk.context)
    }

    /**
     * Out-of-range values are clamped, not rejected: 10 becomes 30, 300 becomes 255, and 120 stays
     * 120.
     */
    fun setFeedbackWaitTime(time: Int) {
        RemoteLogger.write("ExecutionFeedback.setFeedbackWaitTime() invoked with timeout:" + time + " Seconds.")
        feedbackTimeout = when {
            time < 30 -> 30
            time > 255 -> 255
            else -> time
        }
    }

    fun setHandler(handler: ExecutionFeedbackHandler) {
        executionFeedbackHandler = handler
    }

    /**
     * Cancels any earlier wait and resets the flag first, so calling this twice leaves only the
     * newest timer armed.
     */
    fun startFeedbackWaitTimer() {
        RemoteLogger.write("startFeedbackWaitTimer() invoked.")
        countdownTimer.cancel()
        isTimerCancelled = false
        val timer = Timer()
        countdownTimer = timer
        countdownTimer.schedule(object : TimerTask() {
            override fun run() {
                // Stops this one-shot Timer's thread once the delay has elapsed; the delay is
                // feedbackTimeout * 1000 ms, so 30 seconds gives 30000.
                timer.cancel()
                RemoteLogger.write("startFeedbackWaitTimer(): TIMER STOPPED.")
                // Only reached on the main thread when execute() has not cancelled the wait
                if (!isTimerCancelled) {
                    // Posted to the main looper, so the handler runs on the UI thread and receives
                    // the string "FEEDBACK".
                    Handler(Looper.getMainLooper())
                        .post { executionFeedbackHandler?.onExecutionFeedback(
                            ExecutionError.FEEDBACK.name) }
                }
            }
        }, feedbackTimeout * 1000L)
    }

    /**
     * A fun interface, so callers can pass a lambda to setHandler().
     */
    @Keep
    public fun interface ExecutionFeedbackHandler  {
        public fun onExecutionFeedback(feedback: String)
    }

}
