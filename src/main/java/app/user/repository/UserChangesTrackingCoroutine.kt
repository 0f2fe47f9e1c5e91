/*
 * Passes each new user, together with the previously stored one, to handleUserChange, then saves
 * the new user in the shared reference for the next call.
 */
package app.user.repository

import com.solsario.app.features.user.models.UserV2
import kotlin.jvm.internal.Ref

internal class UserChangesTrackingCoroutine(
    private val repository: UserRepository,
    private val userRef: Ref.ObjectRef<UserV2>,
) {
    suspend operator fun invoke(user: UserV2) {
        repository.handleUserChange(
            oldUser = userRef.element,
            user = user
        )

        userRef.element = user
    }
}
