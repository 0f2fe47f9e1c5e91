/*
 * Names the single device whose push tokens are to be deleted.
 */
package app.api.inputs

data class DeletePushTokensInput(
  val deviceId: String
)
