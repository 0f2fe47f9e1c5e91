/*
 * A text settings subclass that adds only a TAG taken from its simple name.
 */
package ssn

import text.TextSettings

class SsnSettingsDefaults : TextSettings() {
  companion object {
    val TAG: String = SsnSettingsDefaults::class.simpleName.toString()
  }
}
