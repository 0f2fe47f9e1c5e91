/*
 * Sizes a scrolling view under an AppBarLayout in a CoordinatorLayout so that it also leaves room
 * for a visible BottomAppBar. AppBarLayout.ScrollingViewBehavior measures the child first. If a
 * bottom bar is present, the child is measured again with its height reduced by the bar's height.
 */
package com.solsario.app.features.lists.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar

class AppBarAndBottomBarScrollingBehavior(
    context: Context?,
    attrs: AttributeSet?
) : AppBarLayout.ScrollingViewBehavior() {

    /**
     * No-argument constructor for creating the behavior in code; context and attrs are not used by
     * the class.
     */
    constructor() : this(null, null)

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val superMeasured = super.onMeasureChild(
            parent,
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            heightUsed
        )
        // False means the superclass did not measure the child, so the coordinator measures it
        // itself.
        if (!superMeasured) {
            return false
        }

        // First visible BottomAppBar among the coordinator's children
        val bottomAppBar =
            parent.children.firstOrNull {
                (it is BottomAppBar) && (it.visibility != View.GONE)
            }

        if (bottomAppBar != null) {
            val bottomAppBarHeight = bottomAppBar.measuredHeight
            // Example: a 1000 px child, a 150 px bar and 20 px top padding give 870; adding 10 px
            // bottom padding makes the spec 880.
            val heightChange = (child.measuredHeight - bottomAppBarHeight) + parent.paddingTop

            parent.onMeasureChild(
                child,
                parentWidthMeasureSpec,
                widthUsed,
                View.MeasureSpec.makeMeasureSpec(
                    heightChange + parent.paddingBottom,
                    if (child.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        View.MeasureSpec.EXACTLY
                    } else {
                        View.MeasureSpec.AT_MOST
                    }
                ),
                heightUsed
            )
        }

        return true
    }
}
