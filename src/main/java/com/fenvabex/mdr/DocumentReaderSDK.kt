/*
 * Singleton that checks an encrypted, signed license configuration, records whether document
 * reading may start, then drives a scanner view and passes its events to client callbacks.
 * initializeDocumentReader decrypts the payload with AES-CBC, verifies an RSA SHA-256 signature
 * over the plaintext, matches the app package against the allowed bundle ids and reads a license
 * expiry. showDocumentReader requires the resulting ready flag before it stores the document type,
 * hint images and callbacks and starts the scan. Scanner code then calls the internal notify
 * methods, which post Runnables to the view that invoke the stored listener or completion handler.
 */
package com.fenvabex.mdr

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import androidx.annotation.Keep
import app.transactions.mapping.AppLogger
import command.ExecutionCommand
import com.fenvabex.mdr.data.model.MDRLicenseConfig
import com.fenvabex.mdr.enums.DocumentType
import com.fenvabex.mdr.enums.FeedbackStatus
import com.fenvabex.mdr.handler.DocumentReaderCompletionHandler
import com.fenvabex.mdr.handler.DocumentScanStateListener
import com.fenvabex.mdr.handler.MDRInitializationHandler
import com.fenvabex.mdr.scanner.MDRScannerView
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

@Keep
object DocumentReaderSDK {
    /**
     * Set by the public initializeDocumentReader once the configuration passes; it carries the
     * formatted expiry only when the license has not yet expired.
     */
    var version: MDRVersion? = null
    private set

    private const val sdkVersion = "4.0.10"
    /**
     * Read by internal scanner code; setStrokeWidth replaces it with any Int.
     */
    internal var strokeWidth = 14
    /**
     * Gate read by showDocumentReader; set true by initializeDocumentReader once the
     * configuration, signature, bundle id and expiry checks pass, and false on each failure that
     * reaches the handler.
     */
    var documentReaderIsReady = false
        private set

    private var mdrScannerView: MDRScannerView? = null
    private var result: String? = null
    private var documentReaderCompletion: DocumentReaderCompletionHandler? = null
    /**
     * Epoch milliseconds at scan start; notifyClient subtracts it from the current time to log how
     * long the scan ran.
     */
    private var scannerStart: Long = 0L
    /**
     * Set together with documentType, the listener and the completion handler in
     * showDocumentReader, and read by scanner code and the notifier Runnables.
     */
    internal var hintImage: List<Bitmap>? = null
    internal var documentScanStateListener: DocumentScanStateListener? = null
    internal var timeoutInSec: Long = 0
    internal var documentType: DocumentType? = null
    private val licenseExpiry: Calendar = Calendar.getInstance()
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM, yyyy", Locale.ROOT)
    private val today = Calendar.getInstance()

    /**
     * Receives the public key string and the parsed configuration JSON during initialization; the
     * license expiry is later read back from its configuration.
     */
    private val executionCommand = ExecutionCommand()
    internal var locale: Locale = Locale.ENGLISH
    private var enableAutoCapture: Boolean = true

    init {
        prepareDefaultValues()
    }

    /**
     * Cipher setup, decryption and JSON parsing outside the signature try block are not caught, so
     * these exceptions leave the method and the initialization handler is then not called.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * Turns the verify block into a status string, then reads the license expiry; the handler
     * receives true only when the status is OK and the expiry lies in the future. A null
     * configuration throws IllegalArgumentException before any other step.
     */
    fun initializeDocumentReader(
        context: Context,
        configuration: MDRLicenseConfig?,
        initializationHandler: MDRInitializationHandler?
    ) {
        AppLogger.log("invoked")
        requireNotNull(configuration) { "SDK initialize called with null configuration data." }

        AppLogger.log("ExecutionCommand.verifyConfiguration() invoked.")
        // Configuration parts, separated by dots: AES encrypted data, AES IV, AES key, RSA signature, RSA public key
        val configurationParts = Pattern.compile("\\.").split(configuration.data)
        // Labelled run block lets each check return@verify early; every failure yields
        // INVALID_CONFIGURATION, and OK comes back only after a bundle id match.
        val configurationVerificationStatus = run verify@{
            if (configurationParts.size < 5) {
                AppLogger.log("verifyConfiguration-> invalid configuration, config size is ${configurationParts.size}")
                return@verify "INVALID_CONFIGURATION"
            }
            val aesEncryptedData = configurationParts[0]
            val aesIVKey = configurationParts[1]
            val aesKey = configurationParts[2]
            val rsaSignature = configurationParts[3]
            // The fifth part is Base64 of PEM text; removing the header, footer and line
            // separators leaves the Base64 body of the X.509 key, decoded again in the try block.
            val decodedRSAKeyBytes = Base64.decode(configurationParts[4], Base64.DEFAULT)
            val publicKey = String(decodedRSAKeyBytes)
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace(System.lineSeparator(), "")
                .replace("-----END PUBLIC KEY-----", "")
            // Stored before the signature is checked, so it stays set even when verification
            // fails.
            executionCommand.publicKey = publicKey

            // Decryption sits outside the try block, so a bad key, IV, padding or Base64 input
            // throws out of initializeDocumentReader instead of returning a status.
            val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
            val ivSpec = IvParameterSpec(Base64.decode(aesIVKey, Base64.DEFAULT))
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(Base64.decode(aesKey, Base64.DEFAULT), "AES"),
                ivSpec
            )
            val cipherText = cipher.doFinal(Base64.decode(aesEncryptedData, Base64.DEFAULT))
            val aesDecryptedText = String(cipherText)
            // The plaintext is Base64-encoded here and decoded again at the signature update, so
            // the signed bytes are the decrypted text's bytes in the default charset.
            val aesDecryptedData = String(Base64.encode(aesDecryptedText.toByteArray(), Base64.DEFAULT))

            // Any key parsing or verification exception is logged and mapped to
            // INVALID_CONFIGURATION instead of being thrown.
            try {
                val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
                val spec = X509EncodedKeySpec(publicKeyBytes)
                val key: PublicKey = KeyFactory.getInstance("RSA").generatePublic(spec)
                val signature = Signature.getInstance("SHA256withRSA")
                signature.initVerify(key)
                signature.update(Base64.decode(aesDecryptedData, Base64.DEFAULT))
                // The fourth part is the Base64 signature over the decrypted text.
                val verified = signature.verify(Base64.decode(rsaSignature.toByteArray(), Base64.DEFAULT))
                AppLogger.log("verifyConfiguration-> signature verification status $verified")
                if (!verified) {
                    return@verify "INVALID_CONFIGURATION"
                }
            } catch (e: Exception) {
                AppLogger.logError("verifyConfiguration-> exception thrown ${e.message}")
                return@verify "INVALID_CONFIGURATION"
            }

            // Removes literal backslash-n and backslash-r pairs, then every backslash, then
            // unquotes embedded objects, so a string value "{\"payload_b64\":\"x\"}" becomes the
            // object {"payload_b64":"x"}; backslashes in other values are removed too.
            val configurationJson = aesDecryptedText
                .replace("\\n", "")
                .replace("\\r", "")
                .replace("\\", "")
                .replace("\"{", "{")
                .replace("}\"", "}")
            val parsedConfiguration = JSONObject(configurationJson)
            executionCommand.configuration = parsedConfiguration
            // getJSONObject throws JSONException when the key is missing, and that exception
            // leaves the verify block uncaught.
            val configurationObject = parsedConfiguration.getJSONObject("configuartion")

            var bundleIdAvailable = false
            if (configurationObject != null) {
                val bundleIds = configurationObject.getJSONArray("bundleIds")
                for (index in 0 until bundleIds.length()) {
                    // Case-insensitive substring test: an entry com.sample.app.debug accepts
                    // package com.sample.app, and the first match ends the loop; an empty array
                    // leaves the flag false.
                    val bundleId = bundleIds.getString(index).lowercase(Locale.ROOT)
                    val packageName = context.packageName.lowercase(Locale.ROOT)
                    if (bundleId.contains(packageName)) {
                        bundleIdAvailable = true
                        break
                    }
                }
            }

            if (bundleIdAvailable) {
                AppLogger.log("verifyConfiguration-> valid bundle id IS available.")
                return@verify "OK"
            }
            AppLogger.log("getConfiguration-> valid bundle id NOT available.")
            "INVALID_CONFIGURATION"
        }

        if (configurationVerificationStatus == "OK") {
            AppLogger.log("ExecutionCommand.verifyLicense() invoked.")
            var calendar: Calendar? = null
            // The license is read from the top-level parsed configuration, not from the nested
            // object checked above; getJSONObject throws JSONException if it is absent.
            val licenseObject = executionCommand.configuration?.getJSONObject("license")
            if (licenseObject != null) {
                val payload = Base64.decode(licenseObject.getString("payload_b64"), Base64.DEFAULT)
                // expires is in epoch seconds and is scaled to milliseconds below, so expires = 60
                // gives 60000 ms.
                val expires = JSONObject(String(payload)).getLong("expires")
                val expiryCalender = Calendar.getInstance(Locale.ENGLISH)
                expiryCalender.timeInMillis = expires * 1000
                val expiryDate = expiryCalender.time.toString()
                AppLogger.log("ExecutionCommand.verifyLicense() expiry: $expiryDate,current date: ${Calendar.getInstance().time}")
                // calendar stays null when the expiry is now or already past, which selects both
                // the version without expiry text and the failure branch below.
                if (Calendar.getInstance().before(expiryCalender)) {
                    calendar = expiryCalender
                }
            } else {
                AppLogger.log("ExecutionCommand.verifyLicense() -> livenessConfiguration or license is NULL.")
                AppLogger.log("verifyLicense-> null license object from configuration object.")
            }

            version = if (calendar == null) {
                MDRVersion(sdkVersion)
            } else {
                MDRVersion(sdkVersion, dateFormat.format(calendar.time))
            }

            if (calendar != null) {
                AppLogger.log("initializeDocumentReader() license is valid")
                documentReaderIsReady = true
                initializationHandler?.onInitialisationCompleted(true, "Initiation success")
            } else {
                AppLogger.log("initializeDocumentReader() license is expired")
                documentReaderIsReady = false
                initializationHandler?.onInitialisationCompleted(
                    false,
                    "Document reader license expired"
                )
            }
        } else {
            // Here the handler message is the verify status, which is INVALID_CONFIGURATION on
            // every failure path.
            documentReaderIsReady = false
            initializationHandler?.onInitialisationCompleted(false, configurationVerificationStatus)
        }
    }

    private fun initializeDocumentReader(initializationHandler: MDRInitializationHandler?) {
        AppLogger.log("invoked")

        if (today.before(licenseExpiry)) {
            version = MDRVersion(sdkVersion, dateFormat.format(licenseExpiry.time))
            documentReaderIsReady = true
            initializationHandler?.onInitialisationCompleted(true, "Initiation success")
        } else {
            AppLogger.log("initializeDocumentReader-> Document reader license expired")
            documentReaderIsReady = false
            initializationHandler?.onInitialisationCompleted(false, "Document reader license expired")
        }
    }

    private fun prepareDefaultValues() {
        licenseExpiry.apply {
            this[Calendar.DAY_OF_MONTH] = 28
            this[Calendar.MONTH] = Calendar.MARCH
            this[Calendar.YEAR] = 2023
        }
    }


    /**
     * Clears only the per-scan callbacks and result; documentType, hintImage and scannerStart keep
     * their earlier values.
     */
    private fun resetDocumentReader() {
        AppLogger.log("invoked")
        documentReaderCompletion = null
        documentScanStateListener = null
        result = null
    }

    /**
     * Like closeDocumentReader and go, this does nothing when no scanner view has been set.
     */
    fun captureDocument() {
        AppLogger.log("invoked")
        mdrScannerView?.capture()
    }

    /**
     * Removes the scanner view without clearing callbacks and without calling the completion
     * handler.
     */
    fun closeDocumentReader() {
        AppLogger.log("invoked")
        mdrScannerView?.removeView()
    }

    /**
     * Only stores the flag; scanner code reads it through isAutoCaptureEnabled.
     */
    fun enableAutoCapture(value: Boolean) {
        enableAutoCapture = value
    }

    internal fun isAutoCaptureEnabled(): Boolean = enableAutoCapture

    fun go() {
        AppLogger.log("invoked")
        mdrScannerView?.go()
    }

    /**
     * Delivery is posted to the scanner view; with no view set, the capture event is dropped.
     */
    internal fun notifyCapture(bitmap: Bitmap, step: Int) {
        AppLogger.log("invoked")
        mdrScannerView?.post(ImageCaptureNotifier(bitmap, step))
    }

    /**
     * Reads the current completion handler first, removes the scanner view for each listed status
     * while logging the time since scannerStart, then posts a CompletionNotifier carrying that
     * handler; with no view set, nothing is posted and the client is not told.
     */
    internal fun notifyClient(action: FeedbackStatus, results: MDROutput?, message: String) {
        AppLogger.log("invoked")
        val completionHandler = documentReaderCompletion

        when (action) {
            FeedbackStatus.CANCEL -> {
                AppLogger.log("CANCELED in: ${(System.currentTimeMillis() - scannerStart)} ms")
                mdrScannerView?.removeView()
            }
            FeedbackStatus.COMPLETE -> {
                AppLogger.log("COMPLETED in: ${(System.currentTimeMillis() - scannerStart)} ms")
                mdrScannerView?.removeView()
            }
            FeedbackStatus.ERROR -> {
                mdrScannerView?.removeView()
                AppLogger.log("ERROR in: ${(System.currentTimeMillis() - scannerStart)} ms")
            }
            FeedbackStatus.TIMEOUT -> {
                AppLogger.log("TIMEOUT in: ${(System.currentTimeMillis() - scannerStart)} ms")
                mdrScannerView?.removeView()
            }
        }

        mdrScannerView?.post(CompletionNotifier(completionHandler, action, results, message))
    }

    /**
     * Like notifyScannerState, this posts to the view and is dropped when no view is set.
     */
    internal fun notifyScannerFeedback(message: String) {
        AppLogger.log("invoked")
        mdrScannerView?.post(ScannerFeedbackNotifier(message))
    }

    internal fun notifyScannerState(documentType: DocumentType, step: Int) {
        AppLogger.log("invoked")
        mdrScannerView?.post(ScannerStateNotifier(documentType, step))
    }

    /**
     * Only stores the locale in the internal locale field for other SDK code to read.
     */
    fun setLanguage(language: Locale) {
        AppLogger.log("invoked-> language: ${language.language}")
        locale = language
    }

    /**
     * Must be called before showDocumentReader, which throws IllegalArgumentException when no view
     * is set.
     */
    fun setMdrScannerView(scannerView: MDRScannerView) {
        AppLogger.log("invoked")
        mdrScannerView = scannerView
    }

    fun setSDKEnableLogs(isEnable: Boolean) {
        AppLogger.enabled = isEnable
    }

    fun setStrokeWidth(width: Int) {
        AppLogger.log("invoked")
        strokeWidth = width
    }

    fun setTimeout(timeoutInSeconds: Long) {
        AppLogger.log("invoked")
        timeoutInSec = timeoutInSeconds
    }

    @JvmOverloads
    fun showDocumentReader(
        context: Context?,
        documentType: DocumentType?,
        hintImage: List<Bitmap>? = null,
        scanStateListener: DocumentScanStateListener?,
        completionHandler: DocumentReaderCompletionHandler?
    ) {
        AppLogger.log("invoked")
        // Runs before validation, so the previous scan's callbacks are cleared even when an
        // argument check throws.
        resetDocumentReader()

        // Checks run in this order and only the first null found is reported.
        if (context == null) {
            throw IllegalArgumentException("Context cannot be null.")
        } else if (documentType == null) {
            throw IllegalArgumentException("DocumentType cannot be null.")
        } else if (scanStateListener == null) {
            throw IllegalArgumentException("DocumentScanStateListener cannot be null.")
        } else if (completionHandler == null) {
            throw IllegalArgumentException("DocumentReaderCompletionHandler cannot be null.")
        } else if (mdrScannerView == null) {
            throw IllegalArgumentException("MDRScannerView cannot be null, set MDRScannerView by calling 'DocumentReaderSDK.setMdrScannerView(view)'")
        }

        // When not ready, the scan never starts and the handler is called at once with ERROR and
        // null results instead of being posted to the view.
        if (documentReaderIsReady) {
            this.documentType = documentType
            this.hintImage = hintImage
            documentScanStateListener = scanStateListener
            documentReaderCompletion = completionHandler
            // Taken just before the scan starts, so the elapsed times logged by notifyClient cover
            // the whole scan.
            scannerStart = System.currentTimeMillis()
            mdrScannerView?.startDocumentScan()
        } else {
            AppLogger.logError("showDocumentReader-> The sdk is not initialized, initialize sdk before showing document reader.")
            completionHandler.onCompleted(
                FeedbackStatus.ERROR, null,
                "The sdk is not initialized, initialize sdk before showing document reader."
            )
        }
    }
}
