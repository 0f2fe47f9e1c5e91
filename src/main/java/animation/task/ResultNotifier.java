/*
 * Posted by LottieTask.setResult to run on the main thread. A non-null value goes to the success
 * listeners; otherwise the exception goes to each failure listener, or to the error call below
 * when no failure listener is registered.
 */
package animation.task;

import java.util.ArrayList;

public final class ResultNotifier implements Runnable {
   public final LottieTask task;

   public ResultNotifier(LottieTask task) {
      this.task = task;
   }

   public final void run() {
      if (this.task.result == null) {
         return;
      }
      LottieResult result = this.task.result;
      Object value = result.value;
      if (value != null) {
         LottieTask.notifyListeners(this.task, value);
      } else {
         LottieTask task = this.task;
         Throwable exception = result.exception;
         synchronized (task) {
            // Copied under the task's monitor so that listeners can change the set while they are
            // being called.
            ArrayList listeners = new ArrayList(task.failureListeners);
            if (listeners.isEmpty()) {
               z8.c_2.c("Lottie encountered an error but no failure listener was added:", exception);
            } else {
               for (LottieListener listener : (ArrayList<LottieListener>) listeners) {
                  listener.onResult(exception);
               }
            }
         }
      }
   }
}
