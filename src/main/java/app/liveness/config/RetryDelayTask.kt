/*
 * Schedules the next configuration fetch by running a RetryTask for the same listener after a
 * delay based on the failure count in o_2.c.
 */
package app.liveness.config

import abtesting.LivenessResult
import androidx.activity.o_2
import app.util.task.AsyncHelper.runCancellableAfter
import liveness.session.Cancelable
import liveness.session.TokenListener

class RetryDelayTask(

  private val listener: TokenListener<LivenessResult>,

  ) : () -> Cancelable {

  override fun invoke(): Cancelable {

    // Delay grows with the Fibonacci number of failed attempts, capped at 30 seconds
    val delay = minOf(

      o_2.c.coerceAtMost(46).fibonacci().toLong() * 500,

      30_000.toLong()

    )



    return runCancellableAfter(

      delayMs = delay,

      action = RetryTask(listener)

    )

  }

  /**
   * Iterative Fibonacci: 0 gives 0, 1 gives 1, and 5 gives 5. The cap of 46 keeps the result
   * within Int, and three failures wait 2 × 500 = 1000 ms.
   */
  private tailrec fun Int.fibonacci(previous: Int = 0, current: Int = 1): Int {

    return when (this) {

      0 -> previous

      1 -> current

      else -> (this - 1).fibonacci(current, previous + current)

    }

  }
}
