/*
 * Implements many single-method callback interfaces in one class. type picks the behaviour inside
 * attachCompleter(), apply() and invoke(), and target is the object each method works on.
 * Completer methods hand a future's completer to a camera object and return a label. apply()
 * either installs a camera engine on a provider or groups cursor rows by event id. The other
 * overrides refresh payment view models, match codecs to a format, reset a surface count, report
 * playback state and pass deep links on.
 */
package app.camera3

import android.content.Context
import android.database.Cursor
import android.os.Build

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.solsario.app.features.onboarding.models.AccountType
import com.solsario.app.features.user.models.Account
import com.solsario.app.features.wallet.fragments.PayFragment

import accounts.AccountTypes
import analytics.AnalyticsObserver
import appcontext.ContextResolver
import cameracore.CameraEngine
import cameracore.SizedImage
import capture.CaptureTracker
import coroutines.Launcher
import events.ListenerRegistry
import futures.FutureAdapter
import guard.StoreGuard
import metadata.MetadataBundle
import pay.PayViewModelRefreshJob
import playback.PlaybackSnapshot
import processing.SurfaceTracker
import scopes.ViewModelScopes
import store.EventStore
import store.StoreAction
import tasks.PendingResult
import tasks.PendingResults
import tasks.SuccessStep
import transform.Transform
import wallet.WalletViewModelRefreshJob

import java.util.HashSet

/**
 * Callback shared by several call sites; [type] selects which behaviour runs on [target].
 */
class SharedCallback(@JvmField val type: Int, @JvmField val target: Any?) :
    FutureAdapter.Resolver,
    androidx.camera.core.e_2.a_2,
    androidx.camera.core.h_2.h_3.c_2,
    Transform,
    StoreGuard.GuardedBlock,
    EventStore.RowMapper,
    com.google.android.exoplayer2.m_2.e_2,
    ListenerRegistry.Event,
    MediaCodecUtil.e_2,
    com.google.android.exoplayer2.source.l_2.a_2,
    SuccessStep,
    SwipeRefreshLayout.f_2,
    DeepLinkListener {

    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        // Types 0, 1 and 4 have their own branches, and any other type stores the completer on a
        // CaptureTracker.
        when (type) {
            0 -> {
                val controller = target as CameraDeviceController
                // Type 0 does not touch the completer here. It passes the completer, with the
                // controller, to a task run later on the controller's executor.
                val task = androidx.biometric.h_2(controller, 1, completer)
                controller.executor.execute(task)
                return "updateSessionConfigAsync"
            }
            1 -> {
                (target as CameraControls.TorchTask).control.torchControl.enableTorch(completer, true)
                return "TorchOn"
            }
            4 -> {
                val imageReader = target as androidx.camera.core.m_2
                // The completer is stored while holding the reader's a lock, so code taking that
                // lock sees it together with the other state guarded there.
                synchronized(imageReader.a) {
                    imageReader.k = completer
                    return "ProcessingImageReader-close"
                }
            }
            else -> {
                (target as CaptureTracker).completer = completer
                return "CaptureCompleteFuture"
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (type) {
            6 -> {
                val context = target as Context
                val engine = o as CameraEngine
                // The engine is set on the instance in e_2.f and that same instance is returned,
                // so each call replaces the engine seen by every holder of it.
                val provider = androidx.camera.lifecycle.e_2.f
                provider.e = engine
                ContextResolver.applicationContext(context)
                return provider
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val metadataByEvent = target as MutableMap<Long, MutableSet<EventStore.MetadataEntry>>
                // Column 0 must hold the event id and columns 1 and 2 the entry's two strings. The
                // map is filled in place and null is returned.
                val cursor = o as Cursor
                // Groups the (key, value) rows of the cursor by event id.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    var entries = metadataByEvent[eventId]
                    // A set is created the first time an event id appears. Rows (5,a,x), (5,b,y),
                    // (7,a,x) leave id 5 with two entries and id 7 with one.
                    if (entries == null) {
                        entries = HashSet()
                        metadataByEvent[eventId] = entries
                    }
                    entries.add(EventStore.MetadataEntry(cursor.getString(1), cursor.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Launches both refresh jobs without waiting for them. The current account's type is reapplied
     * to the picker only when both the account and its type are known, and the refresh trigger
     * always fires last.
     */
    override fun c() {
        val fragment = target as PayFragment
        val payViewModel = fragment.payViewModel
        Launcher.launch(ViewModelScopes.of(payViewModel), null, 0, PayViewModelRefreshJob(payViewModel, null), 3)
        val walletViewModel = fragment.walletViewModel
        Launcher.launch(ViewModelScopes.of(walletViewModel), null, 0, WalletViewModelRefreshJob(walletViewModel, null), 3)
        val binding = fragment.binding
        val pickerViewModel = binding.layoutContent.layoutHeader.accountPicker.viewModel
        val account: Account? = pickerViewModel.accountStore.currentAccount()
        if (account != null) {
            val type: AccountType? = AccountTypes.typeOf(account)
            if (type != null) {
                pickerViewModel.accountTypeListener.onAccountTypeSelected(type)
            }
        }
        pickerViewModel.host.refreshTrigger.trigger()
    }

    /**
     * The incoming result is ignored, and the next step always completes with the target.
     */
    override fun then(result: Any?): PendingResult {
        val fetchResponse = target as com.google.firebase.remoteconfig.internal.a_2.a_3
        return PendingResults.completed(fetchResponse)
    }

    override fun f(image: SizedImage) {
        (target as androidx.camera.core.e_2.a_2).f(image)
    }

    override fun g(error: androidx.camera.core.h_2.g_2) {
        val tracker = target as SurfaceTracker
        // Only on API 26 and above does this reset pendingCount to 0 under the tracker's lock and
        // then refresh outside it; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            synchronized(tracker.lock) {
                tracker.pendingCount = 0
            }
            tracker.refresh()
        }
    }

    override fun h(o: Any?): Int {
        val format = target as com.google.android.exoplayer2.n_2
        val codecInfo = o as com.google.android.exoplayer2.mediacodec.d_2
        val sampleMimeType = format.l
        val codecMimeType = codecInfo.b
        // 1 when the codec handles the format's MIME type (or its fallback) and supports the format.
        return if ((codecMimeType == sampleMimeType || codecMimeType == MediaCodecUtil.b(format)) &&
            codecInfo.c(format, false)
        ) 1 else 0
    }

    override fun invoke(o: Any?) {
        when (type) {
            // Type 11 passes the snapshot's playback state and playWhenReady together to h0. Type
            // 12 passes the metadata bundle to o, and any other type calls onRelease().
            11 -> {
                val snapshot = target as PlaybackSnapshot
                val listener = o as com.google.android.exoplayer2.w_2.c_2
                val playWhenReady = snapshot.playWhenReady
                listener.h0(snapshot.playbackState, playWhenReady)
            }
            12 -> {
                val metadata = target as MetadataBundle
                (o as com.google.android.exoplayer2.w_2.c_2).o(metadata)
            }
            else -> (o as AnalyticsObserver).onRelease()
        }
    }

    override fun onDeepLinking(result: DeepLinkResult) {
        @Suppress("UNCHECKED_CAST")
        val onDeeplinkFound = target as (String?) -> Unit
        // Only a FOUND result reaches the callback, with its deep-link value, which may be null.
        // Other statuses are dropped without notice.
        if (result.status == DeepLinkResult.Status.FOUND) {
            onDeeplinkFound(result.deepLink.deepLinkValue)
        }
    }

    override fun b() {}

    override fun execute(): Any? {
        return (target as StoreAction).perform()
    }
}
