/*
 * Carries the list of contact inputs to synchronise in one call.
 */
package app.api.inputs

data class SyncContactsInput(
  val contacts: List<ContactInput>
)
