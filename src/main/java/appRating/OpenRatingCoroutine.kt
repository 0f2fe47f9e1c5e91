package appRating

import kotlinx.coroutines.CoroutineScope

/**
 * The rating prompt as a coroutine block for [AppRatingRepository.scope]: runs openRating.
 */
class OpenRatingCoroutine(private val repository: AppRatingRepository) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.openRating()
    }
}
