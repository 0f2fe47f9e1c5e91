package app.graphql

import app.graphql.w_2

/**
 * Represents a fragment in its compiled form.
 */
class CompiledFragment(
  /**
   * The name of the GraphQL type this fragment applies to.
   */
  val typeCondition: String,

  val possibleTypes: List<String>,

  val condition: List<CompiledCondition>,
  /**
   * The sub-selections of this fragment.
   */
  val selections: List<w_2>,
) : w_2()
