/*
 * Wraps the listener for the AB testing configuration fetch and keeps the shared failure counter
 * o_2.c, which RetryDelayTask reads to size its delay.
 */
package app.liveness.config

import abtesting.LivenessResult
import analytics.LivenessException
import androidx.activity.o_2
import liveness.LogManager
import liveness.session.TokenListener

class RetryCallback(
  private val delegate: TokenListener<LivenessResult>
) : TokenListener<LivenessResult> {
  override fun onSuccess(result: LivenessResult) {
    // Success resets the streak, so the next failure starts with short delays again.
    o_2.c = 0
    delegate.onSuccess(result)
  }

  override fun onError(exception: LivenessException) {
    o_2.c++
    LogManager.logMessage(
      "OzLivenessSDK",
      exception.message + "error by retrieving ABTesting Configuration "
    )
    delegate.onError(exception)
  }
}
