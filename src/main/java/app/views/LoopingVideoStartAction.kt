/*
 * Wraps the given video view's reset() as a deferred, reusable action.
 */
package app.views

import com.solsario.app.styles.views.LoopingVideoView

internal fun LoopingVideoStartAction(view: LoopingVideoView): Function0<Unit> = {
    view.reset()
}
