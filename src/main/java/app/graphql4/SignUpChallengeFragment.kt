/*
 * Holds one sign-up challenge: its name, type and status, whether it blocks, and an optional
 * operation id, title, description and fallback URL.
 */
package app.graphql4

import app.api.inputs.SignUpChallengeStatus2
import app.api.inputs.SignUpChallengeType
import app.graphql.Fragment

data class SignUpChallengeFragment(
    val name: String,
    val type: SignUpChallengeType,
    val status: SignUpChallengeStatus2,
    val isBlocking: Boolean,
    val operationId: String?,
    val title: String?,
    val description: String?,
    val fallbackUrl: String?,
) : Fragment.Data
