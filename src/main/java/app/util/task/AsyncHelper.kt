/*
 * Runs work off the main thread on one shared cached thread pool and hands results back on the
 * main looper. Both runAsync and runWithDelay wrap their work in an AsyncTask executed on
 * threadPool, so the background part runs on a pool thread and the completion part runs on the
 * main thread. runCancellableAfter builds on runWithDelay: the delayed lambda and the returned
 * handle share one lock, one cancelled flag and one child slot.
 */
package app.util.task

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref

import liveness.session.Cancelable

object AsyncHelper {
  val threadPool: ExecutorService = Executors.newCachedThreadPool()
  
  class MainThreadExecutor : Executor {
    val handler = Handler(Looper.getMainLooper())
    
    override fun execute(command: Runnable) {
      handler.post(command)
    }
  }
  
  val mainExecutor = MainThreadExecutor()
  
  fun <T> runAsync(
    background: () -> T,
    onComplete: (T) -> Unit
  ) {
      object : AsyncTask<Unit, Unit, T>() {
        override fun doInBackground(vararg params: Unit) = background()
        override fun onPostExecute(result: T) = onComplete(result)
      }.executeOnExecutor(threadPool, *emptyArray())
  }

  fun postToMain(action: () -> Unit) {
    mainExecutor.execute(Runnable(action))
  }

  fun runWithDelay(delayMs: Long, action: () -> Unit) {
    object : AsyncTask<Unit, Unit, Unit>() {
      override fun doInBackground(vararg params: Unit) {
        // Negative delays are clamped to zero, because Thread.sleep throws on a negative argument.
        Thread.sleep(delayMs.coerceAtLeast(0))
        return Unit
      }
      override fun onPostExecute(result: Unit) = action()
    }.executeOnExecutor(threadPool, *emptyArray())
  }

  fun runCancellableAfter(delayMs: Long, action: () -> Cancelable): CancelableHandle {
    val lock = Any()
    val cancelled = Ref.BooleanRef()
    val childCancelable = Ref.ObjectRef<Cancelable?>()
    
    // If the handle is cancelled before the delay ends, action never runs; if it is cancelled
    // later, the cancel goes on to the Cancelable that action returned.
    runWithDelay(delayMs, LazyInvokeLambda(lock, cancelled, childCancelable, action))
    
    return CancelableHandle(lock, cancelled, childCancelable)
  }
}
