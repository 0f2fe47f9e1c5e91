/*
 * Starts OpenRatingCoroutine for the rating repository as the block of a coroutine launched on the
 * repository's own scope.
 */
package app.callToAction

import appRating.AppRatingRepository
import appRating.OpenRatingCoroutine
import kotlinx.coroutines.launch

class OpenRatingAction(private val receiver: AppRatingRepository) : () -> Unit {
    override fun invoke() {
        receiver.scope.launch(block = OpenRatingCoroutine(receiver))
    }
}
