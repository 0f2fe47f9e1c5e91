package app.common.utilities

import androidx.navigation.NavDirections
import b6.a
import b6.b
import b6.h
import b6.i
import b6.l
import logging.TaggedLogger

/**
 * distinctUntilChanged test for navigation events: a repeated action is dropped only when its
 * target is already the current destination (a double tap), as NavigationScope.from does.
 */
class DestinationComparator(
    private val navigation: NavigationScope,
    private val logger: TaggedLogger,
) : (NavDirections, NavDirections) -> Boolean {

    override fun invoke(old: NavDirections, new: NavDirections): Boolean {
        val currentDestination = navigation.navController.h()
        val previousDestination = navigation.navController.l()?.b
        val isDoubleTap = old == new && currentDestination?.h == previousDestination?.i(new.actionId)?.a
        logger.debug(null) { "doubleTapDetected: $isDoubleTap" }
        return isDoubleTap
    }
}
