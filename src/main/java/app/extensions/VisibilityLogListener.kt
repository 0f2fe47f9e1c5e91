/*
 * Logs when a fragment's view appears or disappears on layout passes. It keeps the last seen state
 * in a shared boolean ref, which the pause handler also reads.
 */
package app.extensions

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import logging.AppearLogMessage
import logging.DisappearLogMessage
import logging.TaggedLogger

class VisibilityLogListener(
    val fragment: Fragment,
    val shownPreviously: Ref.BooleanRef,
    val logger: TaggedLogger,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Without a view there is nothing to compare, so nothing is logged.
        val view = fragment.view ?: return
        val currentShown = view.isShown
        // Only a change is logged, so repeated layouts with the same visibility stay silent.
        if (currentShown != shownPreviously.element) {
            shownPreviously.element = currentShown
            if (currentShown) {
                logger.info(AppearLogMessage(logger))
                TaggedLogger.listener.onViewAppear(logger.tag.orEmpty())
            } else {
                logger.info(DisappearLogMessage(logger))
                TaggedLogger.listener.onViewDisappear(logger.tag.orEmpty())
            }
        }
    }
}
