/*
 * Sends sign-up GraphQL mutations through Network2 and maps each response's challenge list into
 * SignUpChallenge models. singUp starts sign-up for an account type, while submitSignUpChallenge
 * answers one challenge for a given account. Both return the challenges from the response, wrapped
 * in a Result.
 */
package signup2

import app.api.inputs.AnswerSignUpChallengeInput
import app.api.inputs.AccountType2
import app.api.inputs.SignUpInput
import app.graphql3.AnswerSignUpChallengeMutation
import app.graphql3.SignUpMutation
import app.network2.Network2
import app.graphql.Optional
import com.solsario.app.features.signUp.models.SignUpChallenge
import mapping.toSignUpChallenge

class SignUpApi(private val network: Network2) {

    internal suspend fun singUp(accountType: AccountType2): Result<List<SignUpChallenge>> {
        val signUpInput = SignUpInput(accountType)
        val signUpMutation = SignUpMutation(signUpInput)
        // A failure from mutate passes through unchanged; map transforms only a successful
        // response and keeps the challenge order.
        return network.mutate(signUpMutation).map {
            it.signUp.signUpResponseFragment.challenges.map { challenge ->
                challenge.signUpChallengeFragment.toSignUpChallenge()
            }
        }
    }

    internal suspend fun submitSignUpChallenge(
        signUpChallenge: SignUpChallenge,
        accountId: String,
    ): Result<List<SignUpChallenge>> {
        val answerSignUpChallengeInput = AnswerSignUpChallengeInput(
            operationId = Optional.presentIfNotNull(signUpChallenge.operationId),
            name = signUpChallenge.name,
            accountId = accountId,
        )
        val submitChallengeMutation = AnswerSignUpChallengeMutation(answerSignUpChallengeInput)
        return network.mutate(submitChallengeMutation).map {
            it.answerSignUpChallenge.signUpChallengeResponseFragment.challenges.map { challenge ->
                challenge.signUpChallengeFragment.toSignUpChallenge()
            }
        }
    }
}
