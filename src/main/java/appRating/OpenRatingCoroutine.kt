package appRating

import kotlinx.coroutines.CoroutineScope

/**
 * The rating prompt as a coroutine block for [AppRatingRepository.scope]: runs openRating.
 */
fun OpenRatingCoroutine(repository: AppRatingRepository): suspend CoroutineScope.() -> Unit = {
    repository.openRating()
}
