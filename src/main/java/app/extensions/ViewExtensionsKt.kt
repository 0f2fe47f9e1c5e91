/*
 * View helpers for window-inset padding, colors, fades and tap handling. applyInsetsPadding
 * installs an InsetsPaddingListener and makes sure insets are dispatched at least once. That
 * dispatch happens right away, or on first attach through OneShotInsetsRequester.
 */
package app.extensions

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import app.animation.AnimationSpeed

import com.google.android.material.bottomnavigation.BottomNavigationView

fun View.applyInsetsPadding(
    typeMask: Int,
) {
    // A zero mask does nothing. The current padding is captured as the base. If the view is
    // attached, insets are requested immediately; also returns a non-null Unit, so the elvis
    // branch runs only for a detached view.
    this
        .takeIf { typeMask != 0 }
        ?.let { view ->
            Rect(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                view.paddingBottom,
            )
                .let { initialPaddings ->
                    InsetsPaddingListener(view, initialPaddings, typeMask)
                        .let { listener ->
                            ViewCompat
                                .setOnApplyWindowInsetsListener(view, listener)
                                .takeIf { ViewCompat.isAttachedToWindow(view) }
                                ?.also { view.requestApplyInsets() }
                                ?: view.addOnAttachStateChangeListener(OneShotInsetsRequester(view, view))
                        }
                }
        }
}

/** applyInsetsPadding in its static form (R8 moved the receiver last). */
fun applyInsetsPadding(typeMask: Int, view: View) = view.applyInsetsPadding(typeMask)

/**
 * Throws Resources.NotFoundException when colorRes does not name a color in the view's context.
 */
fun View.resolveColor(colorRes: Int): Int = context.getColor(colorRes)

/** resolveColor in its static form (R8 moved the receiver last). */
fun resolveColor(colorRes: Int, view: View): Int = view.resolveColor(colorRes)

/**
 * Overwrites all four paddings with the insets, discarding any padding set by the layout.
 */
fun BottomNavigationView.applyNavigationInsets(insets: Insets) {
    setPadding(insets.left, insets.top, insets.right, insets.bottom)
}

fun View.fadeIn() {
    visibility
        .takeIf { it != 0 }
        ?.also {
            // Alpha is zeroed first so the animation starts from transparent. The block runs only
            // when visibility is not 0 (View.VISIBLE), so fading in an already visible view does
            // nothing.
            alpha = 0f
            visibility = 0
            animate()
                .alpha(1f)
                .start()
        }
}

fun View.fadeOutAndRun(withEndAction: () -> Unit) {
    // Only a view whose visibility is 0 is animated. For any other visibility, withEndAction is
    // never run.
    visibility
        .takeIf { it == 0 }
        ?.let {
            animate()
                .alpha(0f)
                .withEndAction(CallbackRunnable(this, 21, withEndAction))
                .start()
        }
}

/**
 * Installs a kind-0 OnClickDispatcher that gives haptic feedback on this view only when
 * accelerated is non-null.
 */
fun View.setOnTapListener(
    accelerated: AnimationSpeed? = null,
    block: (View) -> Unit = NoOpViewClickHandler,
) = setOnClickListener(
    OnClickDispatcher(
        accelerated,
        block,
        this,
        0
    )
)
