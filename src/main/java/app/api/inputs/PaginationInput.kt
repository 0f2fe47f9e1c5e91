/*
 * Holds a page size in first and an after value wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class PaginationInput(
  val first: Int,
  val after: n0_2<String>
)
