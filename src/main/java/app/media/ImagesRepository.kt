/*
 * Handles images in the app's cache: it creates uniquely named temp JPEG files on the IO
 * dispatcher, asks for camera permission through Dexter, and re-encodes photos. decodeOptions is
 * shared with the compress extension. It reads only the image bounds first, then returns options
 * that make BitmapFactory scale an image over the pixel budget down to that budget and keep its
 * aspect ratio. Callers must open a fresh stream for the real decode.
 */
package app.media

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.provider.Settings
import app.analytics.AnalyticsTracker
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterBuilder
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.solsario.app.main.SolsarioApplication
import com.solsario.library.analytics.models.GENERAL_ACCESS_CAMERA
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.math.sqrt

class ImagesRepository(
    val context: SolsarioApplication,
    val ioDispatcher:CoroutineDispatcher
) {

    val permissionRequest: DexterBuilder.Permission = Dexter.withContext(context)
    val cameraPermission = Manifest.permission.CAMERA

    @Throws(IOException::class)
    suspend fun createImageFile():File{

        return withContext(ioDispatcher){

            File.createTempFile(
                UUID.randomUUID().toString(),  /* prefix */
                ".jpg",         /* suffix */
                context.cacheDir      /* directory */
            )
        }
    }

    /**
     * Suspends until Dexter reports a result. It resumes with true when access is granted and
     * false when it is denied. A permanent denial also opens the app's system settings page.
     * Rationale prompts are continued without any UI, so the system dialog still shows.
     */
    suspend fun requestCameraPermission() = suspendCancellableCoroutine<Boolean> { continuation->

        permissionRequest
            .withPermission(cameraPermission)
            .withListener(object : PermissionListener {

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {

                    AnalyticsTracker.trackEvent(GENERAL_ACCESS_CAMERA(true))
                    continuation.resume(true)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                    AnalyticsTracker.trackEvent(GENERAL_ACCESS_CAMERA(false))

                    if (
                        response!=null &&
                        response.isPermanentlyDenied){

                        Intent().also {
                            it.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // NEW_TASK is needed because the activity is started from the
                            // application context, not from an Activity.
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.data = Uri.parse("package:${context.packageName}")
                        }.run{
                            context.startActivity(this)
                        }
                    }
                    continuation.resume(false)
                }

                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }

    /**
     * Decodes the image scaled down to the pixel budget and writes it as a JPEG, into the same
     * file when overwrite is set, else into a new cache file. An undecodable file is returned as is.
     */
    fun compressImage(file: File, overwrite: Boolean): File {
        // Two streams are needed: the bounds-only pass reads the first one.
        val options = FileInputStream(file).use { decodeOptions(it) }
        val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it, null, options) } ?: return file
        val target = if (overwrite) file else File.createTempFile(UUID.randomUUID().toString(), ".jpg", context.cacheDir)
        // Quality is fixed at 90 here, unlike the size-based quality of the compress extension.
        // When overwrite is set, the original bytes are replaced.
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return target
    }

    companion object{

        /**
         * Square root of the pixel budget, so that scaling each side by factor brings the area to
         * the budget.
         */
        private val maxPixelsSqrt = sqrt(8.84736e6)

        fun decodeOptions(stream:FileInputStream): BitmapFactory.Options{

            val opts = BitmapFactory.Options().apply{
                inScaled = false
                inJustDecodeBounds = true
            }

            // With inJustDecodeBounds set, no bitmap is returned and only outWidth and outHeight
            // are filled in. Both are -1 if the stream cannot be decoded.
            BitmapFactory.decodeStream(stream,null,opts)

            val fileDimes = Rect(0,0,opts.outWidth,opts.outHeight)

            return BitmapFactory.Options().apply {

                if (fileDimes.width() * fileDimes.height() <= 8.84736E6) {
                    // small enough to decode without scaling
                    return@apply
                }

                else{
                    // For a 4000x3000 image (12e6 px), factor = 2974.45/3464.10 ≈ 0.8587. That
                    // gives inDensity 4000 and inTargetDensity 3434, so BitmapFactory scales both
                    // sides by 3434/4000, to about 3434x2576.
                    val factor = maxPixelsSqrt / sqrt((fileDimes.width() * fileDimes.height()).toDouble())
                    inScaled = true
                    inDensity = fileDimes.width()
                    inTargetDensity = (fileDimes.width() * factor).toInt()
                }
            }
        }
    }
}
