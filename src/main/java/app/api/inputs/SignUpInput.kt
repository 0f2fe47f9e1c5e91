/*
 * Sign-up request carrying only the AccountType2 chosen for the new account.
 */
package app.api.inputs

data class SignUpInput(
        val type: AccountType2
)
