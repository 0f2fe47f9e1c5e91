/*
 * Holds bank details as read-only properties, where beneficiaryBank and swift may be null.
 */
package app.graphql4

public data class BaseBankDetailsFragment(
  public val beneficiaryBank: String?,
  public val beneficiaryName: String,
  public val iban: String,
  public val id: String,
  public val swift: String?,
) : d9.e0_2.a_2
