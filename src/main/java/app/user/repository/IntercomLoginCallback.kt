/*
 * Handles the result of logging a user into Intercom. On success it signals firebaseMessaging,
 * then sends the account name, the current phone number and an English language override as user
 * attributes. IntercomAttributesCallback logs the result of that update.
 */
package app.user.repository

import com.solsario.app.features.user.models.Account
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes

internal class IntercomLoginCallback(
    val viewModel: SupportRepository,
    val account: Account
) : IntercomStatusCallback {
    override fun onSuccess() {
        viewModel.logger.debug {
            "User successfully logged into Intercom"
        }
        viewModel.firebaseMessaging.tryEmit(Unit)

        // The phone number is read from the current user state, so it is null when no user state
        // is loaded.
        val userAttributes = UserAttributes.Builder()
            .withName(account.name)
            .withPhone(viewModel.userRepository.currentUserState.value?.phoneNumber)
            .withLanguageOverride("EN")
            .build()
        Intercom.client().updateUser(userAttributes, IntercomAttributesCallback(viewModel))
    }

    override fun onFailure(intercomError: IntercomError) {
        viewModel.logger.error(null) { "Can't log user into Intercom: $intercomError" }
        // Of all failures, only error code 3002 still triggers the firebaseMessaging signal; the
        // others are only logged.
        if (intercomError.errorCode == 3002)
            viewModel.firebaseMessaging.tryEmit(Unit)
    }
}
