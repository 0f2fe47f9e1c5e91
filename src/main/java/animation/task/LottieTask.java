/*
 * Runs a Callable that produces a LottieResult, either on the caller's thread or on a shared pool,
 * and stores the result exactly once. It then posts a ResultNotifier to the main thread, which
 * hands the value to success listeners or the exception to failure listeners. Listeners added
 * after a result is stored are called immediately with it. The listener sets and the callbacks are
 * guarded by the task's own monitor.
 */
package animation.task;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {
   /**
    * One cached thread pool shared by every task, which creates threads as they are needed.
    */
   public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
   public final LinkedHashSet successListeners = new LinkedHashSet(1);
   public final LinkedHashSet failureListeners = new LinkedHashSet(1);
   public final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Volatile so that a result written on a pool thread is seen by the main thread and by listener
    * registration.
    */
   public volatile LottieResult<T> result = null;

   /**
    * With runNow false the callable runs on EXECUTOR and the constructor returns at once. With
    * runNow true it runs here, and any Throwable becomes a failure result.
    */
   public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
      if (!runNow) {
         EXECUTOR.execute(new FutureResultTask(callable));
      } else {
         LottieResult<T> result;
         try {
            result = callable.call();
         } catch (Throwable t) {
            result = new LottieResult(t);
         }
         this.setResult(result);
      }
   }

   /**
    * Iterates over a copy, so a listener that adds or removes listeners during its callback does
    * not break the loop.
    */
   public static void notifyListeners(LottieTask lottieTask, Object obj) {
      synchronized (lottieTask) {
         Iterator it = new ArrayList(lottieTask.successListeners).iterator();
         while (it.hasNext()) {
            ((LottieListener) it.next()).onResult(obj);
         }
      }
   }

   public final synchronized void addFailureListener(LottieListener lottieListener) {
      LottieResult lottieResult = this.result;
      if (lottieResult != null && lottieResult.exception != null) {
         lottieListener.onResult(lottieResult.exception);
      }
      this.failureListeners.add(lottieListener);
   }

   /**
    * A value that is already present is delivered at once on the calling thread, and the listener
    * is still kept in the set.
    */
   public final synchronized void addSuccessListener(LottieListener lottieListener) {
      LottieResult lottieResult = this.result;
      if (lottieResult != null && lottieResult.value != null) {
         lottieListener.onResult(lottieResult.value);
      }
      this.successListeners.add(lottieListener);
   }

   public final synchronized void removeFailureListener(LottieListener listener) {
      this.failureListeners.remove(listener);
   }

   /**
    * A second call throws. The first call stores the result and posts delivery to the main
    * handler, so no listener runs inside this call.
    */
   public final void setResult(LottieResult<T> lottieResult) {
      if (this.result != null) {
         throw new IllegalStateException("A task may only be set once.");
      } else {
         this.result = lottieResult;
         this.handler.post(new ResultNotifier(this));
      }
   }

   public LottieTask() {
      // throw null raises NullPointerException, so this constructor never produces a task.
      throw null;
   }

   public final class FutureResultTask extends FutureTask<LottieResult<T>> {
      public FutureResultTask(Callable<LottieResult<T>> callable) {
         super(callable);
      }

      @Override
      public final void done() {
         LottieTask<T> task = LottieTask.this;
         // A cancelled future leaves result null, so no listener is ever notified.
         if (this.isCancelled()) {
            return;
         }
         try {
            // get() returns at once because done() runs only after completion. An exception from
            // the callable arrives wrapped in ExecutionException, and that wrapper becomes the
            // stored failure.
            task.setResult((LottieResult)this.get());
         } catch (InterruptedException | ExecutionException e) {
            task.setResult(new LottieResult(e));
         }
      }
   }
}
