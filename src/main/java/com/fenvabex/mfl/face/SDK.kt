/*
 * Holds the one process-wide object that a host app drives to set up and run a face liveness
 * capture. initialize checks for a front camera, splits and verifies the dotted configuration
 * string, refreshes the stored license file and hands off to SdkInitializer. setMflView and
 * startProcess then launch capture. Outcomes come back through faceCaptureActionListener, and
 * generateXMPData turns each face crop into a Portrait in the shared result. Callbacks and helpers
 * reach state such as context, executionCommand and completionHandler through getInstance(), so
 * initialize, setVersion and setMflView must run before startProcess and generateXMPData.
 */
package com.fenvabex.mfl.face

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.media.ThumbnailUtils
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import androidx.annotation.Keep
import appcontext.AppContextHolder
import capture.FaceCaptureActionListener
import com.fenvabex.mfl.face.bestface.Portrait
import com.fenvabex.mfl.face.command.ExecutionFeedback
import com.fenvabex.mfl.face.liveness.Liveness
import com.fenvabex.mfl.face.model.EFRSDKConfigurationData
import com.fenvabex.mfl.face.model.Feedback
import com.fenvabex.mfl.face.model.FeedbackMessage
import com.fenvabex.mfl.face.model.FeedbackMessageDescriptor
import com.fenvabex.mfl.face.model.LivenessConfiguration
import com.fenvabex.mfl.face.model.ProcessStatus
import com.fenvabex.mfl.face.model.SecretKey
import com.google.android.gms.internal.measurement.u5_2
import com.google.firebase.messaging.g_2
import com.calnevia.live.core.exceptions.LicenseException
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import execution.ExecutionCommand
import facecrop.FaceCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import json.JsonMapper
import license.LicenseStorage
import lifecycle.ActivityStateListener
import localization.LocaleResolver
import purelive.InitializationCallback
import app.core.SdkInitializer
import app.localization.LocalizationHolder
import liveness.session.LivenessSdk
import util.Logger
import util.MetadataHelper
import xmp.XmpTransformer

/**
 * The constructor is private, so getInstance() gives the only instance. Code inside the class
 * mixes direct field access with getInstance() calls, which works because both refer to that
 * single object.
 */
@Keep
class SDK private constructor() {
    /**
     * startProcess sets this together with completionHandler before checking either one for null,
     * so a rejected call still leaves the new values stored.
     */
    internal var feedbackHandler: FeedbackHandler? = null
    /**
     * Copied from the configuration data only when initialize's verification ends with OK.
     * generateXMPData turns its code into bytes and appends them to each image before hashing.
     */
    private var hmacSecretKey: SecretKey? = null
    @JvmField
    var isInitialized = false
    @JvmField
    var completionHandler: CompletionHandler? = null
    @JvmField
    var context: Activity? = null
    private var mflView: MFLView? = null
    private var sdkVersion: Version? = null
    @JvmField
    var enableDebug = false
    @JvmField
    var faceImageFilePath: String? = null
    @JvmField
    var faceCropList: java.util.ArrayList<FaceCrop>? = null
    @JvmField
    var frameShape = FrameStyle.OVAL
    /**
     * Color.parseColor turns each hex string into a packed ARGB Int once, when the instance is
     * built.
     */
    @JvmField
    var frameColorWarningFeedbackMessage = Color.parseColor("#F44336")
    @JvmField
    var frameColorNeutralFeedbackMessage = Color.parseColor("#4CAF50")
    @JvmField
    var frameStrokeWidth = 0.0f
    @JvmField
    var frameCornerRadius = 0.0f

    @JvmField
    val liveness = Liveness()

    /**
     * The same object is handed to completionHandler every time. generateXMPData appends portraits
     * to it, the cancel path clears them, and resetSDKState resets it before each startProcess.
     */
    @JvmField
    val result = Result()

    /**
     * initialize stores the configuration's public key and the parsed LivenessConfiguration here.
     * generateXMPData later reads publicKey back from it.
     */
    @JvmField
    val executionCommand: ExecutionCommand = ExecutionCommand()

    /**
     * Built around the same executionCommand instance, so both objects see the same public key and
     * configuration.
     */
    @JvmField
    var executionFeedback: ExecutionFeedback = ExecutionFeedback(executionCommand)

    /**
     * Ends a capture. Both callbacks delete stored media first, then hand the shared result to
     * completionHandler and clear the handler.
     */
    internal val faceCaptureActionListener: FaceCaptureActionListener =
        object : FaceCaptureActionListener {
            override fun onFaceCaptureCancelled() {
                Logger.debug("faceCaptureActionListener-> onFaceCaptureCancelled().")
                deletePureliveMedia()
                // On cancel, the portraits are dropped and the warning list is replaced by the
                // single ACTION_STOPPED message. The handler therefore gets a STOPPED result with
                // no faces.
                getInstance().result.bestFaceResult.portraits.clear()
                getInstance().result.lastWarningMessage = arrayOf<FeedbackMessage>(
                    FeedbackMessage.ACTION_STOPPED
                )
                getInstance().result.bestFaceResult.status = ProcessStatus.STOPPED
                if (completionHandler != null) {
                    getInstance().completionHandler!!.onCompleted(getInstance().result)
                }
                getInstance().completionHandler = null
            }

            override fun onFaceCaptureFailed() {
                Logger.debug("faceCaptureActionListener-> onFaceCaptureFailed().")
                deletePureliveMedia()
                // Unlike the cancel path, a missing handler here makes assertCompletionHandler
                // throw NullPointerException instead of being skipped. The result is passed as it
                // stands, with no portraits cleared.
                assertCompletionHandler()
                getInstance().completionHandler!!.onCompleted(getInstance().result)
                getInstance().completionHandler = null
            }
        }

    @Keep
    fun interface InitializationHandler {
        fun onInitialisationCompleted(feedbackMessage: FeedbackMessage)
    }

    @Keep
    fun interface CompletionHandler {
        fun onCompleted(result: Result)
    }

    @Keep
    fun interface FeedbackHandler {
        fun onFeedback(feedback: Feedback)
    }

    fun assertCompletionHandler() {
        if (getInstance().completionHandler == null) {
            throw NullPointerException("SDK.getInstance().completionHandler is null.")
        }
    }

    /**
     * Removes captured media from two places: the pl_video directory of the app context held by
     * AppContextHolder, and every file in the pl_media directory of the stored activity.
     */
    fun deletePureliveMedia() {
        try {
            // touching the core SDK classes runs their initialization, which fails when the core SDK is not set up
            LocalizationHolder.resources
            LivenessSdk
            // Once the core classes have loaded, a missing app context raises a plain
            // RuntimeException. That is not an ExceptionInInitializerError, so the catch below
            // does not stop it and it reaches the caller.
            val appContext = AppContextHolder.context ?: throw RuntimeException("SDK is not initialized.")
            // runCatching swallows any error from deleting the directory, and the Boolean returned
            // by deleteRecursively is ignored.
            runCatching {
                appContext.getDir("pl_video", Context.MODE_PRIVATE)
                    .takeIf { it.exists() && it.isDirectory }
                    ?.deleteRecursively()
            }
        } catch (ex: ExceptionInInitializerError) {
            TextUtils.isEmpty("deletePureliveMedia()-> core sdk is not initialized.")
        }
        // This clean-up runs even when the core classes failed to initialize. It is skipped only
        // when no activity was ever stored.
        if (context != null) {
            val dirPath = ContextWrapper(context!!).getDir(
                "pl_media", Context.MODE_PRIVATE
            ).toString()
            val directory = File(dirPath)
            // getDir creates the directory when it is absent, so list() usually returns an array
            // that is empty when there is nothing to delete. The loop deletes files one level deep
            // only.
            val files = directory.list()
            for (fileName in files!!) {
                Logger.debug(
                    "deletePureliveMedia()-> media delete status, is deleted:" + File(directory, fileName).delete()
                )
            }
        }
    }

    fun getHmacSecretKey(): SecretKey? {
        return hmacSecretKey
    }

    fun getAvailableFeedbackMessages(): Array<FeedbackMessageDescriptor?>? {
        return FeedbackMessageDescriptor.getFeedbackMessageDescriptor()
    }

    fun getFeedbackHandler(): FeedbackHandler? {
        return feedbackHandler
    }

    fun getFaceCaptureActionListener(): FaceCaptureActionListener {
        return faceCaptureActionListener
    }

    /**
     * For each crop, this builds an XMP packet holding a JSON-like object, writes it into a copy
     * of the crop's JPEG, then hashes, encrypts and thumbnails the resulting bytes into a new
     * Portrait appended to result.bestFaceResult.portraits. A crop whose temp files fail to copy
     * or open is skipped with continue, so portraits can end up with fewer entries than
     * faceCropList.
     */
    fun generateXMPData(faceCropList: ArrayList<FaceCrop>, requestId: String) {
        Logger.debug("generateXMPData-> Generating meta data and hash for image(s).")
        MetadataHelper.getInstance()
        val mediaIds = ArrayList<String>()
        // Only one media id is built, and every crop's packet shares it.
        mediaIds.add(File(faceImageFilePath!!).getName())
        for (faceCrop in faceCropList) {
            val portrait = Portrait()
            portrait.feedbackMessage = faceCrop.feedbackMessages
            // The copy below reads face_1.jpg from faceDir and opens face_2.jpg there for writing,
            // which truncates whatever was in it.
            MetadataHelper.saveFace(faceCrop.image, "face_1", context)
            MetadataHelper.saveFace(faceCrop.image, "face_2", context)
            val stringBuilder = StringBuilder("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">")
            stringBuilder.append("<EFR>")
            stringBuilder.append("{\"Device\" :")
            stringBuilder.append("\"")
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The model name gets the manufacturer as a prefix unless it already starts with it,
            // compared without case. For manufacturer M and model Q7 the result is "M Q7"; model
            // "m Q7" stays as it is.
            var dName = model
            if (!model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                dName = "$manufacturer $model"
            }
            stringBuilder.append(dName)
            stringBuilder.append("\"")

            //Face Pose
            var yaw = faceCrop.headPose.pose(1)
            var roll = faceCrop.headPose.pose(2)
            var pitch = faceCrop.headPose.pose(0)
            // Negative angles are shifted by adding 360, so -15.4 becomes 344.6 and is written as
            // 344 after toInt truncates it. Non-negative values pass through unchanged.
            if (yaw < 0) {
                yaw = 360 + yaw
            }
            if (roll < 0) {
                roll = 360 + roll
            }
            if (pitch < 0) {
                pitch = 360 + pitch
            }
            // Every value is written as a quoted string, so a reader gets numbers as JSON strings.
            // PhonePose is always -1 on all three axes.
            stringBuilder.append(",\"FacePose\" : { \"Yaw\" :")
            stringBuilder.append("\"")
            stringBuilder.append(yaw.toInt())
            stringBuilder.append("\"")
            stringBuilder.append(",\"Pitch\" :")
            stringBuilder.append("\"")
            stringBuilder.append(pitch.toInt())
            stringBuilder.append("\"")
            stringBuilder.append(",\"Roll\" :")
            stringBuilder.append("\"")
            stringBuilder.append(roll.toInt())
            stringBuilder.append("\"}")
            stringBuilder.append(",\"PhonePose\" : { \"Yaw\" :")
            stringBuilder.append("\"")
            stringBuilder.append(-1)
            stringBuilder.append("\"")
            stringBuilder.append(",\"Pitch\" :")
            stringBuilder.append("\"")
            stringBuilder.append(-1)
            stringBuilder.append("\"")
            stringBuilder.append(",\"Roll\" :")
            stringBuilder.append("\"")
            stringBuilder.append(-1)
            stringBuilder.append("\"}")

            //Feedback message
            stringBuilder.append(",\"FeedbackMessage\" : [")
            // Each message's value becomes a Code object. The trailing comma is trimmed only if
            // one was added, so an empty list yields [].
            for (feedbackMessage in faceCrop.feedbackMessages) {
                stringBuilder.append("{\"Code\" :")
                stringBuilder.append(feedbackMessage.value)
                stringBuilder.append("},")
            }
            if (stringBuilder.endsWith(",")) {
                stringBuilder.setLength(stringBuilder.length - 1)
            }
            stringBuilder.append("]")
            val c = Calendar.getInstance()
            // Formatting date and time with one pattern and splitting on the space keeps both
            // halves from the same instant.
            val df = SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault())
            val datetime = df.format(c.getTime())
            val dateTime = datetime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() // index 0 = date and index 1 = time
            stringBuilder.append(", \"CreatedDate\" :")
            stringBuilder.append("\"")
            stringBuilder.append(dateTime[0])
            stringBuilder.append("\"")
            stringBuilder.append(", \"CreatedTime\" :")
            stringBuilder.append("\"")
            stringBuilder.append(dateTime[1])
            stringBuilder.append("\"")

            //Landmarks
            stringBuilder.append(",\"Landmarks\" : { \"LeftEye\" : { \"X\" :")
            stringBuilder.append("\"")
            stringBuilder.append(faceCrop.leftEye.x)
            stringBuilder.append("\"")
            stringBuilder.append(",\"Y\" :")
            stringBuilder.append("\"")
            stringBuilder.append(faceCrop.leftEye.y)
            stringBuilder.append("\"}")
            stringBuilder.append(",\"RightEye\" : { \"X\" :")
            stringBuilder.append("\"")
            stringBuilder.append(faceCrop.rightEye.x)
            stringBuilder.append("\"")
            stringBuilder.append(",\"Y\" :")
            stringBuilder.append("\"")
            stringBuilder.append(faceCrop.rightEye.y)
            stringBuilder.append("\"}}")
            // Each check's code name is quoted and followed by a comma, and the setLength after
            // the loop removes the last character.
            stringBuilder.append(",\"Checks\" :[")
            for (check in getInstance().liveness.processingLivenessChecks) {
                stringBuilder.append("\"")
                stringBuilder.append(check.code.name)
                stringBuilder.append("\",")
            }
            stringBuilder.setLength(stringBuilder.length - 1)
            stringBuilder.append("]")
            stringBuilder.append(",\"OverallStatus\" :")
            stringBuilder.append("\"")
            // OverallStatus takes the first entry of lastWarningMessage, so that array must hold
            // at least one element by now.
            stringBuilder.append(getInstance().result.lastWarningMessage[0])
            stringBuilder.append("\"")
            stringBuilder.append(",\"MediaID\" :[")
            for (mediaId in mediaIds) {
                stringBuilder.append("\"")
                stringBuilder.append(mediaId)
                stringBuilder.append("\",")
            }
            // mediaIds always holds exactly one entry, so this cuts the comma after it.
            stringBuilder.setLength(stringBuilder.length - 1)
            stringBuilder.append("]")
                .append(",\"RequestID\" :")
                .append("\"")
                .append(requestId)
                .append("\"")
            stringBuilder
                .append(",\"DistanceFromPhone\" :")
                .append("\"")
                .append(faceCrop.distance.toInt())
                .append("\"")
            stringBuilder
                .append(",\"Sharpness\" :")
                .append("\"")
                .append((-1.0f).toInt())
                .append("\"")
            stringBuilder.append(",\"Tool\" :")
            // getVersion() is force-unwrapped, so setVersion must have been called first. Major,
            // minor and patch are printed as integers joined by dots.
            val version = getInstance().getVersion()!!
            val sdkVersion0Format = version.major.toInt().toString() + "." +
                    version.minor.toInt() + "." +
                    version.patch.toInt()
            stringBuilder
                .append("\"")
                .append("EFR MobileSDK ")
                .append(sdkVersion0Format)
                .append("\" }")
                .append("</EFR></x:xmpmeta>")
            val xmpString = stringBuilder.toString()
            var outputStream: FileOutputStream? = null
            var `is`: FileInputStream? = null
            var fileInDir: File? = null
            var fileOutDir: File? = null
            val context =
                context
            val cw = ContextWrapper(context)
            // Streams the JPEG from face_1.jpg to face_2.jpg through XmpTransformer with this
            // crop's packet. On IOException the partial output is deleted and the crop is skipped.
            // The finally block still runs on that path, closing both streams and deleting
            // face_1.jpg.
            try {
                val directory = cw.getDir("faceDir", Context.MODE_PRIVATE)
                fileInDir = File(directory, "face_1.jpg")
                fileOutDir = File(directory, "face_2.jpg")
                `is` = FileInputStream(fileInDir)
                outputStream = FileOutputStream(fileOutDir)
                val transformer1 = XmpTransformer(xmpString)
                XmpTransformer.copy(`is`, outputStream, transformer1)
                `is`.close()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
                fileOutDir?.delete()
                continue
            } finally {
                runCatching { `is`?.close() }
                runCatching { outputStream?.close() }
                val deleteFace1 = fileInDir?.delete() == true
                Logger.debug("INFO-> best face input temp image deleted, is deleted: " + deleteFace1)
            }
            // Reopens the output file just written. If it cannot be opened, the crop is skipped.
            val inDir = ContextWrapper(context).getDir("faceDir", Context.MODE_PRIVATE)
            val tempFaceFile = File(inDir, "face_2.jpg")
            var `inputStream`: FileInputStream? = null
            try {
                `inputStream` = FileInputStream(tempFaceFile)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                continue
            }
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Reads the whole file into memory in 1024-byte chunks. A read error keeps the bytes
            // gathered so far, processing goes on with them, and the temp file is deleted either
            // way.
            val buffer = ByteArray(1024)
            var len: Int
            try {
                `inputStream`!!
                while (`inputStream`.read(buffer).also { len = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, len)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                runCatching { `inputStream`?.close() }
                Logger.debug(
                    "INFO-> best face image deleted after xmp generation, is deleted: " + tempFaceFile.delete()
                )
            }
            //make a single array which have image bytes and secret key bytes.
            val secretKey = getInstance().getHmacSecretKey()?.code ?: 0L
            val bits = byteArrayOutputStream.toByteArray()
            var bestFaceSecretKeyConcat = ByteArrayOutputStream()
            try {
                // The image bytes come first and the key bytes last. This same combined array is
                // used for the hash, the encrypted image and the thumbnail decode below.
                val longBytes = MetadataHelper.toBytes(secretKey)
                bestFaceSecretKeyConcat.write(bits)
                bestFaceSecretKeyConcat.write(longBytes)
            } catch (ie: IOException) {
                ie.printStackTrace()
            }
            val bytes = bestFaceSecretKeyConcat.toByteArray()

            //generate hash from image bytes and the secret key bytes
            val persistentHash = g_2.c(bytes)
            val base64ImageHash = Base64.encodeToString(persistentHash, Base64.NO_WRAP)
            portrait.imageHash = base64ImageHash

            //encrypt image using the public key from the configuration
            val faceImage = Base64.encodeToString(bytes, Base64.NO_WRAP)
            Logger.debug("ExecutionCommand.encryptFaceImage() invoked.")
            val encryptedImage = u5_2.b(faceImage, executionCommand.publicKey)
            portrait.image = encryptedImage

            //encoded image
            val faceThumb = ThumbnailUtils.extractThumbnail(
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size),
                91,
                130
            )
            val baos = ByteArrayOutputStream()
            faceThumb.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val encodedFace = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
            portrait.thumbnail = encodedFace
            // Portraits build up across calls until resetSDKState or the cancel path clears them.
            getInstance().result.bestFaceResult.portraits.add(portrait)
        }
    }

    /**
     * Wraps this instance in ExecutionCallbackImpl. The interface declares no members, so the
     * wrapper only carries the sdk reference.
     */
    @JvmField
    val executionInternalCallback: ExecutionCallback = ExecutionCallbackImpl(this)

    fun getVersion(): Version? {
        return sdkVersion
    }

    /**
     * initialize registers this with the application. stopProcess reads its activity to decide
     * whether the capture screen is open.
     */
    private val clientActivityStateListener = ActivityStateListener()

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Runs on the caller's thread. Null arguments throw IllegalArgumentException, and a device
     * without a front camera gets INCOMPATIBLE_HARDWARE. The configuration is then verified. Only
     * on OK does it store the secret key, register the lifecycle listener, refresh the license
     * file and start the core SDK; any other message goes straight to handler.
     */
    fun initialize(context: Activity?, data: EFRSDKConfigurationData?, handler: InitializationHandler) {
        Logger.debug("SDK.initialize() invoked from client application.")
        if (context == null) {
            throw IllegalArgumentException("SDK initialize called with null activity context.")
        }
        // The activity is stored before the data check, so a call with null data still replaces
        // context.
        this.context = context
        if (data == null) {
            throw IllegalArgumentException("SDK initialize called with null configuration data.")
        }
        val info = Camera.CameraInfo()
        var hasFrontCamera = false
        // The loop stops at the first front-facing camera. With zero cameras it never runs, and
        // the device counts as incompatible.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                hasFrontCamera = true
                break
            }
        }
        if (!hasFrontCamera) {
            Logger.debug("initialize()-> This device doesn't have front camera.")
            handler.onInitialisationCompleted(FeedbackMessage.INCOMPATIBLE_HARDWARE)
            return
        }
        val config = data.configuration.data
        Logger.debug("ExecutionCommand.verifyConfiguration() invoked.")
        // The configuration must have at least five dot-separated segments. Fewer gives
        // INVALID_CONFIGURATION, and anything after the fifth is ignored, so "a.b.c.d.e.f" uses a
        // through e. Pattern.split drops trailing empty strings, so "a.b.c.d." counts as four
        // parts.
        val configParts = Pattern.compile("\\.").split(config)
        // run with labelled returns lets each failed check leave early with INVALID_CONFIGURATION,
        // while the last expression supplies the bundle-id outcome.
        val message: FeedbackMessage = run {
            if (configParts.size < 5) {
                Logger.debug("verifyConfiguration-> invalid configuration, config size is " + configParts.size)
                return@run FeedbackMessage.INVALID_CONFIGURATION
            }
            // parts: AES encrypted data, AES IV, AES key, RSA signature, Base64 encoded RSA public key
            val aesEncryptedData = configParts[0]
            val aesIVKey = configParts[1]
            val aesKey = configParts[2]
            val rsaSignature = configParts[3]
            val decodedRSAKeyBytes = Base64.decode(configParts[4], Base64.DEFAULT)
            // Strips the PEM header, footer and platform line separators, leaving the bare key
            // body. It is stored before any check passes, so a rejected configuration still
            // overwrites publicKey.
            executionCommand.publicKey = String(decodedRSAKeyBytes, Charsets.UTF_8)
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace(System.lineSeparator(), "")
                .replace("-----END PUBLIC KEY-----", "")
            // The text returned by u5_2.c is Base64-encoded again with Base64.DEFAULT, which
            // inserts line breaks. That encoded form, not the raw text, is what goes to u5_2.e
            // with the signature.
            val aesDecryptedData = u5_2.c(aesEncryptedData, aesKey, aesIVKey)
            val encodedData = String(
                Base64.encode(aesDecryptedData.toByteArray(Charsets.UTF_8), Base64.DEFAULT),
                Charsets.UTF_8
            )
            // A false result or any exception from u5_2.e maps to INVALID_CONFIGURATION.
            // Exceptions from the earlier decode steps are not caught here and reach the caller.
            try {
                val verified = u5_2.e(encodedData, rsaSignature, executionCommand.publicKey)
                Logger.debug("verifyConfiguration-> signature verification status " + verified)
                if (!verified) {
                    return@run FeedbackMessage.INVALID_CONFIGURATION
                }
            } catch (e: Exception) {
                TextUtils.isEmpty("verifyConfiguration-> exception thrown " + e.message)
                return@run FeedbackMessage.INVALID_CONFIGURATION
            }
            // Strips escapes and unwraps quoted nested objects so the text parses as plain JSON. A
            // value written as "{\"k\":1}" ends up as {"k":1}. Every other backslash in the values
            // is removed as well.
            val configJson = aesDecryptedData
                .replace("\\n", "")
                .replace("\\r", "")
                .replace("\\", "")
                .replace("\"{", "{")
                .replace("}\"", "}")
            // If parsing yields null, the force-unwrap below throws NullPointerException to the
            // caller instead of returning a feedback message.
            val livenessConfiguration =
                JsonMapper().fromJson(LivenessConfiguration::class.java, configJson) as LivenessConfiguration?
            executionCommand.livenessConfiguration = livenessConfiguration
            val configuartion = livenessConfiguration!!.configuartion
            // A case-insensitive substring test: an id such as com.example.app.debug also accepts
            // package com.example.app. A missing configuration or id list counts as no match.
            val bundleIdAvailable = configuartion?.bundleIds?.any { bundleId ->
                bundleId.lowercase(Locale.ROOT).contains(context.packageName.lowercase(Locale.ROOT))
            } == true
            if (bundleIdAvailable) {
                Logger.debug("verifyConfiguration-> valid bundle id IS available.")
                FeedbackMessage.OK
            } else {
                Logger.debug("getConfiguration-> valid bundle id NOT available.")
                FeedbackMessage.INVALID_CONFIGURATION
            }
        }
        if (message == FeedbackMessage.OK) {
            hmacSecretKey = data.secretKey
            // Unregistering first keeps repeated initialize calls from registering the same
            // listener twice.
            context.application.unregisterActivityLifecycleCallbacks(clientActivityStateListener)
            context.application.registerActivityLifecycleCallbacks(clientActivityStateListener)
            Logger.debug("ExecutionCommand.verifyLicense() invoked.")
            val livenessConfiguration = executionCommand.livenessConfiguration
            // With no license in the configuration, livePath stays null and initialPureLiveSDK
            // falls back to a resource source.
            val license = livenessConfiguration?.license
            val livePath: String?
            if (license != null) {
                // configuartion is known to be non-null here, because an OK result required it for
                // the bundle-id check.
                val licenseLastUpdatedOn =
                    executionCommand.livenessConfiguration!!.configuartion!!.licenseUpdatedOn
                val licenseData = JsonMapper().toJson(license)
                val licenseFile = File(LicenseStorage.getLicenseDirectory(context), "forensics.license")
                var licenseUpToDate = false
                // The license file is rewritten unless it exists and lic_meta.txt holds exactly
                // licenseLastUpdatedOn. A null update time, a read error or a mismatch all count
                // as out of date.
                if (File(LicenseStorage.getLicenseDirectory(context), "forensics.license").exists()) {
                    Logger.debug("validatePureLiveLicenseFile-> license file already exist in local file storage.")
                    Logger.debug("verifyLicenseExpiryDate-> checking expiry of license file locally.")
                    if (licenseLastUpdatedOn == null) {
                        Logger.debug("verifyLicenseExpiryDate-> license last updated on is NULL.")
                    } else {
                        Logger.debug("verifyLicenseExpiryDate-> license last updated on " + licenseLastUpdatedOn + ".")
                        try {
                            val licenseMeta =
                                File(LicenseStorage.getLicenseDirectory(context), "lic_meta.txt").readText(Charsets.UTF_8)
                            if (licenseMeta == licenseLastUpdatedOn) {
                                Logger.debug("verifyLicenseExpiryDate-> meta data matches with last license update time.")
                                licenseUpToDate = true
                            } else {
                                Logger.debug("verifyLicenseExpiryDate-> meta data and last license update time are different.")
                            }
                        } catch (e: IOException) {
                            Logger.debug("verifyLicenseExpiryDate-> exception in license meta reading= " + e.message)
                        }
                    }
                    if (!licenseUpToDate) {
                        Logger.debug("validatePureLiveLicenseFile-> saving new license data to file system.")
                    }
                } else {
                    Logger.debug("validatePureLiveLicenseFile-> license file is not SAVED yet, need to be CREATED.")
                }
                if (!licenseUpToDate) {
                    // Saving the license and its meta together lets the next initialize compare
                    // the stored meta with the configuration's update time.
                    LicenseStorage.saveLicense(context, licenseData)
                    LicenseStorage.saveLicenseMeta(context, licenseLastUpdatedOn!!)
                }
                // The path is passed on whether or not the file was rewritten on this call.
                livePath = licenseFile.absolutePath
            } else {
                Logger.debug("ExecutionCommand.verifyLicense() -> livenessConfiguration or license is NULL.")
                Logger.debug("verifyLicense-> null license object from configuration object.")
                livePath = null
            }
            // On this branch the handler is passed along instead of being called here.
            initialPureLiveSDK(context, livePath, handler)
        } else {
            handler.onInitialisationCompleted(message)
        }
    }

    /**
     * Does nothing for a null locale. Otherwise it appends list to the shared locale list,
     * installs a new LocaleResolver and sets the current locale. Repeated calls append the same
     * locales again, and addAll throws if the underlying list is read-only.
     */
    fun setLanguage(locale: Locale?, list: List<Locale>) {
        if (locale != null) {
            val localeResolver = LocaleResolver()
            val languageState = LocalizationHolder.resources
            (languageState.locales as MutableList<Locale>).addAll(list)
            languageState.localeResolver = localeResolver
            LivenessSdk.config.currentLocale = locale
        }
    }

    /**
     * Uses the stored license file when given a non-empty path, and a resource source otherwise.
     * Only LicenseException is caught, and it is reported to handler as INVALID_LICENSE.
     */
    private fun initialPureLiveSDK(context: Activity, licenseSDKPath: String?, handler: InitializationHandler) {
        Logger.debug("initialPureLiveSDK() invoked.")
        val licenseSources = mutableListOf<LicenseSource>()
        try {
            if (licenseSDKPath != null && !licenseSDKPath.isEmpty()) {
                Logger.debug("initialLivenessSDK()-> loaded pure live license file from local storage.")
                licenseSources.add(LicenseSource.FileSource(licenseSDKPath))
            } else {
                Logger.debug("initialLivenessSDK()-> file path is invalid, loading license from RAW folder.")
                licenseSources.add(LicenseSource.ResourceSource(0)) // no licence resource ships in the tree
            }
            // The callback object overrides nothing, so every member of InitializationCallback it
            // relies on must have a default implementation.
            SdkInitializer.initialize(context, licenseSources, object : InitializationCallback<LicensePayload> {})
        } catch (ex: LicenseException) {
            Logger.debug("initialLivenessSDK()-> EXCEPTION : " + ex.message)
            ex.printStackTrace()
            handler.onInitialisationCompleted(FeedbackMessage.INVALID_LICENSE)
        }
    }

    /**
     * Must be called before startProcess, which force-unwraps mflView.
     */
    fun setMflView(mflView: MFLView?) {
        if (mflView == null) {
            throw IllegalArgumentException("MFLView should not be null.")
        }
        Logger.debug("setMflView() invoked with id= " + mflView.id)
        this.mflView = mflView
    }

    /**
     * Checks run in this order: the initialized flag, then the handlers are stored, then the null
     * checks, then the state reset and launch. A missing mflView throws NullPointerException only
     * after the reset has already happened.
     */
    fun startProcess(completionHandler: CompletionHandler?, feedbackHandler: FeedbackHandler?) {
        Logger.debug("startProcess() invoked, initialisation state is=" + isInitialized)
        if (!isInitialized) {
            throw IllegalStateException("SDK is not initialized.")
        }
        this.completionHandler = completionHandler
        this.feedbackHandler = feedbackHandler
        if (completionHandler == null) {
            throw IllegalStateException("CompletionHandler cannot not be null.")
        }
        if (feedbackHandler == null) {
            throw IllegalStateException("FeedbackHandler cannot not be null.")
        }
        resetSDKState()
        mflView!!.startLivenessActivity()
    }

    private fun resetSDKState() {
        Logger.debug("resetSDKState() invoked.")
        // Clears the previous run's result before a new capture starts, so the handler only sees
        // this run's portraits and messages.
        result.resetValues()
        if (faceCropList != null) {
            faceCropList!!.clear()
        }
        faceImageFilePath = null
    }

    /**
     * The version string is fixed and only the expiry text changes. expires is read as seconds,
     * multiplied by 1000 through Float, and formatted with the default date format. A null payload
     * gives no expiry text, and a null expires throws.
     */
    fun setVersion(licensePayload: LicensePayload?) {
        sdkVersion =
            if (licensePayload == null) Version(
                "4.1.7",
                null
            ) else Version(
                "4.1.7",
                DateFormat.getDateInstance().format(
                    Date(
                        ((licensePayload.expires!!
                            .toFloat()) * 1000.0f).toLong()
                    )
                )
            )
    }

    /**
     * If the tracked activity is the liveness screen, it is only finished, and no completion
     * callback is made from here on that branch. Otherwise the cancel path runs directly and
     * reports a STOPPED result.
     */
    fun stopProcess() {
        Logger.debug("stopProcess() invoked.")
        val activity = clientActivityStateListener.activity
        // localClassName keeps the full class name when the activity's package differs from the
        // app's package, so the whole name is compared here.
        if (activity != null && activity.localClassName == "com.calnevia.live.screens.LivenessActivity") {
            Logger.debug("stopProcess-> pure live camera activity destroyed.")
            activity.finish()
        } else {
            Logger.debug("stopProcess-> pure live camera activity not active, closing SDK.")
            faceCaptureActionListener.onFaceCaptureCancelled()
        }
    }

    interface ExecutionCallback

    /**
     * Holds a reference back to the SDK. It adds no behaviour, because ExecutionCallback declares
     * no members.
     */
    class ExecutionCallbackImpl(@JvmField val sdk: SDK) : ExecutionCallback

    companion object {
        /**
         * The singleton, and any Activity held in its context field, stays reachable from this
         * static field until the process ends.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: SDK? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SDK {
            if (instance == null) {
                synchronized(SDK::class.java) {
                    if (instance == null) {
                        instance = SDK()
                        Logger.debug("Pure Live SDK instance created.")
                    }
                }
            }
            return instance!!
        }
    }
}
