/*
 * A single layout listener where kind picks which view to adjust after layout. Kinds 0 and 1 act
 * only when the view's width or height changes, and the default branch acts on every layout pass.
 */
package app.callback

import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import com.google.android.exoplayer2.ui.d_2
import com.solsario.app.features.wallet.fragments.HomeFragment
import threading.ThreadGuard

/**
 * Shared layout listener; [kind] selects which view is adjusted.
 */
class LayoutChangeListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        when (kind) {
            0 -> {
                val previewView = target as PreviewView
                // Only size changes count; a pure move, where both edges shift equally, is
                // ignored.
                if (r - l != oldR - oldL || b - t != oldB - oldT) {
                    previewView.a()
                    ThreadGuard.checkMainThread()
                    previewView.display
                    previewView.viewPort
                }
            }
            1 -> {
                val dVar = target as d_2
                if (r - l != oldR - oldL || b - t != oldB - oldT) {
                    val popupWindow = dVar.k
                    if (popupWindow.isShowing) {
                        dVar.r()
                        // A width and height of -1 keep the popup's size. Example: width 1080,
                        // popup width 400 and l 16 give x = 664.
                        popupWindow.update(v, dVar.width - popupWindow.width - dVar.l, -popupWindow.height - dVar.l, -1, -1)
                    }
                }
            }

            else -> {
                val fragment = target as HomeFragment
                val fakeToolbar = fragment.binding.fakeToolbar
                val layoutParams = fakeToolbar.layoutParams as ViewGroup.LayoutParams
                // Example: a new height of 168 with extra 48 gives 216.
                layoutParams.height = b - t + fragment.toolbarExtraHeight
                fakeToolbar.layoutParams = layoutParams
            }
        }
    }
}
