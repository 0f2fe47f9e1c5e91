/*
 * Does the same launch as OpenRatingAction but is visible only inside its module: each call runs a
 * new OpenRatingCoroutine on the repository's scope.
 */
package app.callToAction

import appRating.AppRatingRepository
import appRating.OpenRatingCoroutine
import kotlinx.coroutines.launch

/**
 * Bound reference to [AppRatingRepository]'s openRating.
 */
internal class OpenRatingReference(
    private val receiver: AppRatingRepository
) : () -> Unit {
    override fun invoke() {
        receiver.scope.launch(block = OpenRatingCoroutine(receiver))
    }
}
