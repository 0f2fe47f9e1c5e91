/*
 * Implements several single-method callback interfaces in one class. In the methods that have more
 * than one behaviour, type chooses which runs, and target supplies the object each method works
 * on. attachCompleter() stores a future's completer on the target and returns a label for that
 * future. The other overrides forward to the target, clamp a color value before its transfer
 * function, or notify a listener.
 */
package app.camera3

import android.util.Log

import analytics.AnalyticsObserver
import colorspace.DoubleFunction
import colorspace.RgbSpace
import crashreport.NativeComponent
import crashreport.NativeComponentHolder
import events.Flags
import events.ListenerRegistry
import futures.FutureAdapter
import guard.StoreGuard
import hooks.Hook
import inject.DeferredValue
import inject.ValueProvider
import notifications.Notifier
import preconditions.Checks
import ranges.Ranges
import sessionwait.RepeatingRequestWaiter
import store.StoreQuery

/**
 * Callback shared by several call sites; [type] selects which behaviour runs on [target].
 */
class ResultAdapter(
    @JvmField val type: Int,
    @JvmField val target: Any?) :
    FutureAdapter.Resolver,
    androidx.camera.core.h_2.h_3.b_2,
    DoubleFunction,
    StoreGuard.GuardedBlock,
    ListenerRegistry.FinishedEvent,
    ListenerRegistry.Event,
    Hook,
    DeferredValue.Handler,
    Notifier.Subscriber
{

    // Types 0 and 1 have their own branches, and any other value is treated as a repeating-request
    // waiter.
    override fun attachCompleter(completer: FutureAdapter.Completer): String {
        when (type) {
            0 -> {
                (this.target as CameraControls.ResultWaiter).completer = completer
                return "waitFor3AResult"
            }
            1 -> {
                val session = this.target as SessionController
                synchronized(session.lock) {
                    // A session holds one release completer at a time: a second call while one is
                    // set fails this check before anything is overwritten. The check, the write
                    // and the label all happen under the session lock.
                    Checks.checkState("Release completer expected to be null", session.releaseCompleter == null)
                    session.releaseCompleter = completer
                    return "Release[session=$session]"
                }
            }
            else -> {
                val waiter = this.target as RepeatingRequestWaiter
                waiter.completer = completer
                return "WaitForRepeatingRequestStart[$waiter]"
            }
        }
    }

    override fun handle(provider: ValueProvider) {
        val holder = this.target as NativeComponentHolder
        Log.isLoggable("FirebaseCrashlytics", 3)
        // The provider is resolved on this call, and its result must be a NativeComponent or the
        // cast fails before the reference is set.
        val crashlyticsNativeComponent = provider.get() as NativeComponent
        holder.componentRef.set(
            crashlyticsNativeComponent
        )
    }

    override fun iterationFinished(listener: Any?, flags: Flags) {
        val playerListener = listener as com.google.android.exoplayer2.w_2.c_2
        playerListener.L(com.google.android.exoplayer2.w_2.b_2(flags))
    }

    override fun apply(value: Double): Double {
        val space = this.target as RgbSpace
        // Clamp into the color space's range before applying the transfer function.
        val input = Ranges.clamp(value, space.min, space.max)
        return space.transfer.apply(input)
    }

    override fun invoke(p1: Any?) {
        when (type) {
            // Type 7 passes the target's this$0.O to the player listener, and every other type
            // calls onReset() on an analytics observer.
            7 -> {
                val listener = this.target as com.google.android.exoplayer2.k_2.b_2
                (p1 as com.google.android.exoplayer2.w_2.c_2).I(listener.`this$0`.O)
            }
            else -> {
                (p1 as AnalyticsObserver).onReset()
            }
        }
    }

    override fun execute(): Any? {
        return (this.target as StoreQuery).query()
    }
}
