/*
 * Starts the AB testing configuration fetch through the LivenessSdk service, with a RetryCallback
 * around the listener. If getting the service or starting the call throws, it schedules a
 * RetryDelayTask after one second, which leads back here.
 */
package app.liveness.config

import abtesting.LivenessResult
import app.shared.runWithCallback
import app.util.task.AsyncHelper.runCancellableAfter
import liveness.session.Cancelable
import liveness.session.LivenessSdk
import liveness.session.TokenListener

class RetryTask(
  private val listener: TokenListener<LivenessResult>
) : () -> Cancelable {
  override fun invoke(): Cancelable {

    return try {

      val service = LivenessSdk.getService()

      val callback = RetryCallback(listener)

      runWithCallback({ service.getABTestingConfiguration() }, callback)

    } catch (exception: Exception) {

      runCancellableAfter(

        delayMs = 1_000.toLong(),

        action = RetryDelayTask(listener)

      )

    }

  }
}
