/*
 * Header bar that inflates the balance layout and fills its label, balance visibility and avatar
 * debug text from styled attributes, and forwards avatar taps to avatarTapListener. When its
 * direct parent is an AppBarLayout, it registers for offset changes and drives its MotionLayout
 * progress from how far the bar has collapsed.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import com.solsario.app.R
import app.databinding.BalanceBinding
import profile.UserProfile

class ScreenHeader(
    context: Context,
    attrs: AttributeSet?,
) : MotionLayout(context, attrs, DEFAULT_VALUE), AppBarLayout.OnOffsetChangedListener {

    companion object {
       private const val DEFAULT_VALUE = 0
    }

    private val binding: BalanceBinding = BalanceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposes the same binding so callers can reach the inflated children.
     */
    val headerBinding: BalanceBinding get() = binding

    var debugInfo: String = String()
        set(value) {
            // The avatar gets the value prefixed with "ScreenHeader:", while the field keeps it
            // unprefixed.
            binding.avatar.setDebugInfo("ScreenHeader:$value")
            field = value
        }

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ScreenHeader, 0, 0
        )

        // Styleable indices: 0 is the debug text, 1 the label, 2 whether the balance is shown
        // (hidden by default).
        binding.label.text = styledAttributes.getString(1)
        binding.balanceView.visibility =
            if (styledAttributes.getBoolean(2, false)) View.VISIBLE else View.GONE
        debugInfo = styledAttributes.getString(0) ?: String()

        styledAttributes.recycle()

        binding.avatar.setOnClickListener {
            // Taps are ignored while no listener is set.
            avatarTapListener?.invoke()
        }

        // Children may draw outside this layout's bounds.
        clipChildren = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // An offset of 0 gives progress 0, and an offset of minus the full range gives 1. For
        // example, offset -150 with range 300 gives 0.5. Without a layout or a scroll range, the divisor is 1.
        progress = -verticalOffset / (appBarLayout?.totalScrollRange?.takeIf { it > 0 }?.toFloat() ?: 1F)
    }

    fun setAvatar(avatar: UserProfile?) {
        binding.avatar.setEntity(avatar)
    }

    var avatarTapListener: (() -> Unit)? = null
}
