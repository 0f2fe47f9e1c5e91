/*
 * Holds a challenge name plus an SMS verification answer wrapped in n0_2.
 */
package app.api.inputs

import app.graphql.n0_2

data class AnswerAuthChallengeInput(
  val name: String,
  val smsVerificationAnswer: n0_2<SMSVerificationAnswerInput>
)
