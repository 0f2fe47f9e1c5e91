/*
 * Forwards each View click to a screen-specific action. The integer kind fixed at construction
 * picks the action, and target is cast to the type that kind expects. The actions are a player
 * control call, a generic handler, a liveness debug toggle, a transaction view-model action, a
 * home-screen coroutine launch and a header button callback. A kind paired with the wrong target
 * type throws ClassCastException at click time, not at construction.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.google.android.exoplayer2.ui.d_2
import com.calnevia.live.screens.LivenessActivity
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import com.solsario.app.features.wallet.fragments.HomeFragment
import com.solsario.app.styles.views.ScreenHeader
import coroutines.CoroutineLauncher
import app.wallet.callbacks.HomeSettingsNavigationCollector
import liveness.LogManager
import app.shared.SharedUtils

// Routes a click to the handler selected by [kind].
class DispatchingClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 2 and any value above 5 fall to the else branch, so the target must then be a
        // ScreenHeader.
        when (kind) {
            0 -> d_2.a(target as d_2)
            1 -> (target as ClickHandler).onClick(view)
            3 -> {
                val activity = target as LivenessActivity
                if (activity.allowDebugVisualization.value as Boolean) {
                    val fo = activity.binding.faceOverlay
                    // The flag is flipped first, and everything below reads the new value: false
                    // becomes true, so both overlays become VISIBLE and the toast reads "trueDebug
                    // Visualization ".
                    fo.debugVisualization = !fo.debugVisualization
                    activity.binding.debugOverlay.visibility = if (activity.binding.faceOverlay.debugVisualization) View.VISIBLE else View.GONE
                    activity.binding.debugLabel.visibility = if (activity.binding.faceOverlay.debugVisualization) View.VISIBLE else View.GONE
                    Toast.makeText(activity, activity.binding.faceOverlay.debugVisualization.toString() + "Debug Visualization ", Toast.LENGTH_SHORT).show()
                    LogManager.logMessage(
                        "OzLivenessSDK",
                        "${activity.binding.faceOverlay.debugVisualization}Debug Visualization "
                    )
                }
            }
            4 -> (target as TransactionComposerFragment).viewModel.onActionClicked()
            5 -> {
                val fragment = target as HomeFragment
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                CoroutineLauncher.launch(
                    SharedUtils.lifecycleScope(viewLifecycleOwner),
                    null,
                    0,
                    HomeSettingsNavigationCollector(fragment, null),
                    3
                )
            }
            else -> (target as ScreenHeader).onButtonClick?.invoke()
        }
    }
}
