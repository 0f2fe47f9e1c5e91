/*
 * Accepts a non-empty string whose length is one of the allowed lengths.
 */
package app.validation2

class NonEmptyLengthRule(private val length: Array<Int>) : Rule {

  constructor(length: Int) : this(arrayOf(length))

  override fun matches2(s: String): Boolean {
    return s.isNotEmpty() && s.length in length
  }
}
