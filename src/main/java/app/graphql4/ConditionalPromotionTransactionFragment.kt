/*
 * Holds a promotion condition, an optional message and its media, each Medium pairing a typename
 * with a MediaFragment.
 */
package app.graphql4

import app.api.inputs.PromotionCondition
import app.graphql.Fragment

data class ConditionalPromotionTransactionFragment(
    val condition: PromotionCondition,
    val message: String?,
    val media: List<Medium>,
) : Fragment.Data{
  /**
   * The hash is typename hash * 31 + fragment hash, so hashes 2 and 5 give 67. equals stays the
   * generated one over the same two fields.
   */
  data class Medium(
      val mediaFragment: MediaFragment,
      val __typename: String,
  ) {
    // Hashes and prints the typename first, unlike the constructor order
    override fun hashCode(): Int = __typename.hashCode() * 31 + mediaFragment.hashCode()

    override fun toString(): String = "Medium(__typename=$__typename, mediaFragment=$mediaFragment)"
  }
}
