/*
 * Runs until its coroutine is cancelled, and the delay is its only suspension point, mutating the
 * view model's linkCards and shareCards in place.
 */
package app.invite2

import kotlin.random.Random
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

class ShuffleTabsCoroutine(private val viewModel: InviteViewModel) {

    // Swaps a random link card with a random share card, then waits three seconds, forever.
    suspend operator fun invoke() {

        while (true) {

            with(Random) {
                viewModel.run {
                    // Both lists must be non-empty; nextInt(0, 0) throws IllegalArgumentException.
                    val firstCardIndex = nextInt(0, linkCards.size)
                    val secondCardIndex = nextInt(0, shareCards.size)

                    val temp = linkCards[firstCardIndex]

                    linkCards[firstCardIndex] = shareCards[secondCardIndex]
                    shareCards[secondCardIndex] = temp

                    // A new list is published because StateFlow skips values equal to the current
                    // one; reassigning the same mutable list would emit nothing.
                    linkCardsState.value = ArrayList(linkCards)
                }
            }

            delay(3.seconds.inWholeMilliseconds)
        }
    }
}
