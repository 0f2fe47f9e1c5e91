/*
 * Reports pending ids to the repository once, then clears them; an empty set does nothing.
 */
package app.transactions.viewmodels

internal suspend fun GamificationViewModel.screenReappearContinuation() {
    if (pendingIds.isEmpty()) return
    gamificationRepository.onScreenReappear(pendingIds)
    pendingIds = emptySet()
}
