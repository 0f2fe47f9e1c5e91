/*
 * Calls getAccountDisplayName and, on success only, stores its value under the accountEmail key.
 * The result is then always passed to handleResult, whether it succeeded or failed.
 */
package app.user.repository

import an.handleResult
import store.keys.StoreKey

internal class UpdateAccountEmailCoroutine(
    private val repository: UserRepository,
) {
    suspend operator fun invoke() {
        val result = repository.getAccountDisplayName()

        result.onSuccess { email ->
            repository.store.set(
                StoreKey.Typed("accountEmail", String::class),
                email
            )
        }
        handleResult(result)
    }
}
