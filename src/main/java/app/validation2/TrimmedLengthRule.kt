/*
 * Trimmed text must parse as Int; untrimmed length must be listed.
 */
package app.validation2

class TrimmedLengthRule(private val cvcLength: Array<Int>) : Rule {

  override fun matches2(s: String): Boolean {
    return s.trim().toIntOrNull() != null && s.length in cvcLength
  }
}
