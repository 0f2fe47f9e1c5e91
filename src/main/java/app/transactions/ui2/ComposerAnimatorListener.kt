/*
 * Hides the composer fragment's icon image when an animation this listener is attached to ends;
 * the start, repeat and cancel notifications do nothing here.
 */
package app.transactions.ui2

import android.animation.Animator
import android.view.View
import app.animation.AnimationCallback
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

class ComposerAnimatorListener : Animator.AnimatorListener {
    private val fragment: TransactionComposerFragment
    private val callback: AnimationCallback

    public constructor(
        fragment: TransactionComposerFragment,
        callback: AnimationCallback
    ) {
        this.fragment = fragment
        this.callback = callback
    }

    override fun onAnimationEnd(animation: Animator) {
        // GONE rather than INVISIBLE, so the icon also gives up its layout space once the
        // animation is over.
        fragment.binding.iconImage.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
