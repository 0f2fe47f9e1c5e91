package app.common.utilities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.extensions.collectOnResume
import b6.a
import b6.b
import b6.h
import b6.i
import b6.l
import b6.o_2
import b6.q
import b6.w_2
import b6.x_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import logging.TaggedLogger

class NavigationScope(val fragment: Fragment, val navController: o_2) {

    /** [from] for flows of the app's NavDirections. */
    fun collectDestinations(vararg destinationFlows: Flow<NavDirections>) =
        from(*destinationFlows.map { flow -> flow.map<NavDirections, x_2>(::Directions) }.toTypedArray())

    /** [collectDestinations] under the name the screens call it by. */
    fun handleEvents(vararg destinationFlows: Flow<NavDirections>) = collectDestinations(*destinationFlows)
    /** The screens' name for [collectDestinations]. */
    fun observe(vararg destinationFlows: Flow<NavDirections>) = collectDestinations(*destinationFlows)

    /** [collectDestinations] for event flows that carry NavDirections among other events. */
    fun observeNavigation(vararg eventFlows: Flow<Any?>) =
        collectDestinations(*eventFlows.map { it.filterIsInstance<NavDirections>() }.toTypedArray())

    /** The transaction detail screen's name for [observeNavigation]. */
    fun bindFlow(vararg eventFlows: Flow<Any?>) = observeNavigation(*eventFlows)

    /** Hands a NavDirections on as the minified type; equal when the directions are equal. */
    private data class Directions(val directions: NavDirections) : x_2 {
        override fun b(): Bundle = directions.arguments
        override fun c(): Int = directions.actionId
    }

    /** [collectDestinations] for one flow the callers hold untyped (Java view models' raw flows). */
    @Suppress("UNCHECKED_CAST")
    fun observe(destinations: Flow<*>) = collectDestinations(destinations as Flow<NavDirections>)

    fun from(vararg destinationFlows: Flow<x_2>) {
        val logger = TaggedLogger(fragment::class.simpleName)
        val actions = MutableSharedFlow<x_2>()

        // Each source flow feeds one shared stream.
        destinationFlows.forEach { collectOnResume(fragment, { actions.emit(it) }, it) }

        // A repeated action is dropped when its target is already the current destination
        val navigations = actions.asSharedFlow().distinctUntilChanged { old, new ->
            val currentDestination = navController.h()
            val previousDestination = navController.l()?.b
            // Consecutive equal actions are dropped only if the current destination's id equals
            // what the previous entry's destination resolves for the action; otherwise they
            // navigate again.
            val isDoubleTap = old == new && currentDestination?.h == previousDestination?.i(new.c())?.a
            logger.debug(null) { "doubleTapDetected: $isDoubleTap" }
            isDoubleTap
        }

        collectOnResume(fragment, { onNavigate ->
            val d1 = navController.h()
            // 0 stands in for the source when there is no current destination.
            val sourceId = d1?.h ?: 0
            val source = w_2.a_2.a(sourceId, fragment.requireContext())
            val targetId = onNavigate.c()
            val target = w_2.a_2.a(targetId, fragment.requireContext())

            logger.debug(null) { "navigate from fragment ${fragment::class.simpleName} (current destination: $source) with action: $target" }

            navController.q(onNavigate)
        }, navigations)
    }
}
