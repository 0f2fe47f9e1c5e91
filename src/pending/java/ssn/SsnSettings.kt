/*
 * Adapts number settings to SSN use by exposing the SSN state and passing Char dividers to the
 * superclass as strings.
 */
package ssn

import number.NumberSettings
import state.StateContainer

class SsnSettings protected constructor() :
  NumberSettings(null, null) {
  fun getState(): StateContainer.SsnState {
    return super.getSSNState()
  }

  /**
   * A null divider passes through as null rather than as a string.
   */
  fun setDivider(divider: Char?) {
    super.setNumberDivider(divider?.toString())
  }

  fun getDivider(): Char? {
    return super.getNumberDivider()
  }

  fun setOutputDivider(divider: Char?) {
    super.setOutputNumberDivider(divider?.toString())
  }

  fun getOutputDivider(): Char? {
    return super.getOutputNumberDivider()
  }

  companion object {
    val TAG: String = SsnSettings::class.simpleName.toString()
  }
}
