/*
 * Pairs an account id with the new ziiname value to set.
 */
package app.api.inputs

data class UpdateZiinameInput(
  val accountId: String,
  val ziiname: String
)
