/*
 * Groups a name and an account id with an operation id wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class AnswerSignUpChallengeInput(
  val name: String,
  val accountId: String,
  val operationId: n0_2<String>
)
