/*
 * For the first or second Choice, it uses Glide to load a raw notification resource into the icon
 * image. It then plays a circular reveal that grows from the root's centre to full size and
 * shrinks back. Any other choice does nothing. The fragment and the Glide target are handed to a
 * listener on the animator set.
 */
package app.transactions.ui2

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewAnimationUtils
import app.transactions.items.Choice
import util.rawResourceUri
import com.bumptech.glide.Glide
import com.solsario.app.R
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import kotlin.math.hypot

class NotificationRevealObserver(
    private val fragment: TransactionComposerFragment
) {

    suspend fun emit(state: Choice) {
        if (state == Choice.FirstChoice.INSTANCE || state == Choice.SecondChoice.INSTANCE) {
            val requestManager = Glide.with(fragment.requireContext())
            val requestBuilder = requestManager.load(rawResourceUri(R.raw.self_transaction_notification, fragment.requireContext()))
            val imageView = fragment.binding.iconImage
            val target = requestBuilder.into(imageView)

            // This is the centre of the root view, so a 1080x1920 root gives (540, 960).
            val epicentreX: Int = fragment.binding.root.width / 2
            val epicentreY: Int = fragment.binding.root.height / 2
            // The radius is the distance from the centre to a corner: hypot(540, 960) is about
            // 1101.4.
            val radius = hypot(epicentreX.toDouble(), epicentreY.toDouble()).toFloat()

            // The view is made visible before the animation starts, because a circular reveal on a
            // hidden view shows nothing.
            fragment.binding.iconImage.visibility = View.VISIBLE
            AnimatorSet().apply {
                // Setting the set's duration applies 1500 ms to each child, and with sequential
                // play the whole sequence runs about 3 s.
                duration = 1500 // Duration for both animations
                playSequentially(
                    // Expand, then collapse
                    ViewAnimationUtils.createCircularReveal(
                        fragment.binding.iconImage,
                        epicentreX,
                        epicentreY,
                        0f,
                        radius
                    ),
                    ViewAnimationUtils.createCircularReveal(
                        fragment.binding.iconImage,
                        epicentreX,
                        epicentreY,
                        radius,
                        0f
                    )
                )
                addListener(ComposerAnimatorListener(fragment, target))
                start()
            }
        }
    }
}
