/*
 * Holds a physical card's id, last four digits, scheme and nested expiry date, with value-based
 * equality, hashing and toString for both the card and its ExpiryDate.
 */
package app.graphql4

/**
 *  Holds the values for the PhysicalCard type
 */
class PhysicalCardFragment(
  val id: String,
  val last4: String,
  val expiryDate: ExpiryDate,
  val scheme: String
) : d9.e0_2.a_2 {
  class ExpiryDate(
    val month: Int,
    val year: Int
  ) {
    override fun toString(): String =
      "ExpiryDate(month=$month, year=$year)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ExpiryDate) return false
      if (month != other.month) return false
      if (year != other.year) return false
      return true
    }

    /**
     * Example: month 2 and year 5 give 2 * 31 + 5 = 67, since an Int's hashCode is its own value.
     */
    override fun hashCode(): Int = month.hashCode() * 31 + year.hashCode()
  }

  override fun toString(): String =
    "PhysicalCardFragment(id=$id, last4=$last4, expiryDate=$expiryDate, scheme=$scheme)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhysicalCardFragment) return false
    if (id != other.id) return false
    if (last4 != other.last4) return false
    if (expiryDate != other.expiryDate) return false
    if (scheme != other.scheme) return false
    return true
  }

  /**
   * Fields are folded in constructor order with 31 as the multiplier, covering the same four
   * fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + last4.hashCode()
    result = 31 * result + expiryDate.hashCode()
    result = 31 * result + scheme.hashCode()
    return result
  }
}
