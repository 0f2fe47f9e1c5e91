/*
 * Prepares the liveness SDK in one blocking call. It sets up cryptography, records the application
 * context once and clears the private media directory. It then runs a license loader on a worker
 * thread and routes the payload or failure to the caller's callback.
 */
package app.core

import analytics.LivenessException
import android.content.Context
import com.fenvabex.mfl.face.SDK
import com.calnevia.live.core.model.PureLiveAbstractMedia
import com.calnevia.live.security.CryptoModule
import com.calnevia.live.security.model.LicensePayload
import com.calnevia.live.security.model.LicenseSource
import app.functions.IdentityFunction
import app.functions.ResultCallback
import app.util.task.AsyncHelper
import fileutils.DirectoryUtils
import sync.Lock
import liveness.config.MediaDirectoryProvider
import liveness.config.ResultIgnorer
import liveness.config.SdkContext
import liveness.session.SessionResetCallback
import license.LicenseLoader
import purelive.InitializationCallback
import java.util.concurrent.Executors

class SdkInitializer {
    companion object {
        private val lock = Lock(1)

        @JvmStatic
        fun initialize(context: Context, images: List<LicenseSource>, callback: InitializationCallback<LicensePayload>) {
            CryptoModule.init()
            // The context is stored only on the first call, so later calls keep the first
            // application context and do not start the media directory task again.
            if (SdkContext.context == null) {
                SdkContext.context = context.applicationContext
                AsyncHelper.runAsync(MediaDirectoryProvider(context), ResultIgnorer)
            }
            // runCatching swallows any failure while deleting the pl_media directory, so
            // initialization still goes on.
            runCatching {
                val dir = context.getDir("pl_media", Context.MODE_PRIVATE)
                if (dir.exists() && dir.isDirectory) {
                    DirectoryUtils.deleteRecursive(dir)
                }
            }
            ResultCallback(callback, IdentityFunction).let { c ->
                val sdkContext: Context = SdkContext.context ?: throw RuntimeException("SDK is not initialized.")
                val result: Result<LicensePayload> =
                        runCatching {
                            // get() blocks the calling thread until the loader finishes, and
                            // runCatching captures any failure, including interruption, in result.
                            Executors
                                    .newSingleThreadExecutor()
                                    .submit(LicenseLoader(ArrayList(images), SessionResetCallback, sdkContext)).get() as LicensePayload
                        }
                // get() wraps a loader failure in ExecutionException, so it.cause carries the
                // loader's own exception. When onFailure returns null, the original throwable is
                // rethrown to the caller.
                result.onSuccess(c::onSuccess).onFailure {
                    c.onFailure(
                            LivenessException(
                                    cause = it.cause
                            )
                    ) ?: throw it
                }
            }
        }
    }

    enum class Gesture {
        Smile,
        ZoomIn,
        ZoomOut,
        EyeBlink,
        HeadUp,
        HeadDown,
        HeadLeft,
        HeadRight,
        Scan,
        Blank,
        OneShot,
    }
}
