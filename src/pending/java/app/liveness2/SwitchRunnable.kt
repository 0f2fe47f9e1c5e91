/*
 * Packs many unrelated deferred tasks into one Runnable, choosing the task by mode and casting
 * source to the type that task needs. The tasks include sizing a container from the current
 * action's threshold, releasing money amounts, cancelling a future, showing the keyboard and
 * making a progress bar visible. Others advance a countdown, report a socket timeout, set the
 * capture mode from options, finish an activity or hide a cover. The longest branch recreates an
 * activity and chooses its path by API level.
 */
package app.liveness2

import android.app.Activity
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.l_2
import androidx.room.o_2
import app.liveness3.CaptureManager
import assurance.AssuranceType
import com.fenvabex.mfl.face.MFLView
import com.iproov.sdk.core.exception.NetworkException
import com.iproov.sdk.logging.IPLog
import com.calnevia.live.screens.LivenessActivity.f
import com.solsario.app.features.onboarding.fragments.WelcomeFragment
import countdown.CountdownTask
import money.MoneyAmount
import socket.SocketClient
import state.StateUpdater
import ui.capture.CaptureActivity
import java.util.LinkedHashSet
import java.util.concurrent.Future

class SwitchRunnable(val mode: Int, val source: Any) : Runnable {
    override fun run() {
        when(mode){
            0-> {
                val session = source as LivenessSession
                val container = (session.host as f).b()
                // The fallback of 0.55 is used both when there is no current action and when
                // getDefaultThreshold returns null.
                val actionDefaultThreshold = session.currentAction?.getDefaultThreshold() ?: 0.55f
                container.setRelativeWidth(
                    actionDefaultThreshold
                )
            }
            1-> for(item in source as LinkedHashSet<MoneyAmount>){
                // Each amount is released through its own owner, in the set's insertion order.
                item.owner().release(item)
            }
            // Passing true lets a task that is already running be interrupted, not only one still
            // waiting.
            2-> (source as Future<*>).cancel(true)
            3-> (source as Function0<Unit>).invoke()
            4-> {
                val activity = source as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    var recreated = true
                    if (sdkInt >= 28) {
                        val threadClass = q4.g_2.a
                        activity.recreate()
                    } else {
                        val threadClass = q4.g_2.a
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = q4.g_2.f
                        recreated = false
                        // Before API 28 the activity is relaunched through reflection; recreate() is the fallback
                        if ((!needsRelaunch || relaunchMethod != null) && (q4.g_2.e != null || q4.g_2.d != null)) {
                            recreated = try {
                                val token = q4.g_2.c.get(activity)
                                val activityThread = if (token != null) q4.g_2.b.get(activity) else null
                                if (token == null || activityThread == null) {
                                    false
                                } else {
                                    val application = activity.application
                                    val callbacks = q4.g_2.a_2(activity)
                                    // The post in finally runs whether the relaunch or recreate()
                                    // succeeds or throws. Any Throwable in this block turns
                                    // recreated to false.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = q4.g_2.g
                                    handler.post(q4.d_2(callbacks, token))
                                    val relaunchRequired = sdkInt == 26 || sdkInt == 27
                                    try {
                                        if (relaunchRequired) {
                                            // For example, sdkInt 27 takes this reflective call,
                                            // while sdkInt 25 calls recreate() here instead.
                                            relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(q4.e_2(application, callbacks))
                                    }
                                    true
                                }
                            } catch (e: Throwable) {
                                false
                            }
                        }
                    }
                    // Every skipped or failed attempt ends here, including one that threw, so the
                    // activity is still recreated.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            5-> (source as View).run {
                (context.getSystemService("input_method")
                        as InputMethodManager).showSoftInput(this,0)
            }
            6-> (source as ContentLoadingProgressBar).run {
                System.currentTimeMillis()
                // 0 is View.VISIBLE.
                setVisibility(0)
            }
            7-> {
                val client = source as l_2
                try {
                    val service = client.g
                    // With no service nothing is registered. A RemoteException from the service
                    // call is logged and not rethrown.
                    if (service != null) {
                        client.e = service.G(client.h, client.a)
                        // A null f throws UninitializedPropertyAccessException, which the
                        // RemoteException catch does not handle.
                        client.b.a(client.f ?: throw UninitializedPropertyAccessException("lateinit property observer has not been initialized"))
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            8-> {
                source as o_2
                // This path always fails
                throw NullPointerException()
            }
            9-> MFLView.a(source as MFLView)
            10-> {
                val task = source as CountdownTask
                // Holding the lock makes the decrement and the check a single step across threads.
                // Example: remaining 1 becomes 0 and the task completes. A task still unfinished
                // at 0 goes to -1 on the next run and fails with IllegalStateException.
                synchronized(task.lock) {
                    if (!task.finished) {
                        task.remaining--
                        if (task.remaining <= 0) {
                            if (task.remaining < 0)
                                task.fail(IllegalStateException())
                            else
                                task.complete()
                        }
                    }
                }
            }
            11-> (source as StateUpdater).update(false)
            12-> {
                val handler = source as SocketClient.TimeoutHandler
                val outer = handler.outer
                // The socket is disconnected before the timeout is logged and reported. The
                // listener must be a CaptureManager.SessionListener, or the cast throws.
                outer.disconnect()
                val tag = SocketClient.TAG
                IPLog.e(tag, "Socket.IO timeout")
                val error = NetworkException(outer.context,"Socket.IO timeout")
                (outer.listener as CaptureManager.SessionListener).onError(error)
            }
            13-> {
                val manager = source as CaptureManager
                val callbacks = manager.callbacks
                // Nothing happens unless both callbacks and options are set. assuranceType is
                // stored for any type, but only GENUINE_PRESENCE_ASSURANCE picks a mode.
                if (callbacks != null) {
                    val options = manager.options
                    if (options != null) {
                        val activity = callbacks as CaptureActivity
                        val assuranceType = options.assuranceType
                        activity.assuranceType = assuranceType
                        if (assuranceType == AssuranceType.GENUINE_PRESENCE_ASSURANCE) {
                            // usePrimaryMode wins over useAlternateMode, so with both true the
                            // mode is still 1.
                            if (activity.controller.settings.usePrimaryMode) {
                                activity.applyMode(1)
                            } else if (options.useAlternateMode) {
                                activity.applyMode(3)
                            } else {
                                activity.applyMode(2)
                            }
                        }
                    }
                }
            }
            14-> (source as CaptureActivity).finish()
            else-> (source as WelcomeFragment).run {
                binding.cover.visibility = View.GONE
            }
        }
    }
}
