/*
 * Settings row that wraps an inflated list item in a FrameLayout and fills its icon, icon
 * background, title and description from styled attributes. Taps on the row call linkTapListener,
 * which does nothing until replaced. Views added through the one-argument addView go into the
 * item's childrenLayout instead of the frame.
 */
package com.solsario.app.styles.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.solsario.app.R
import app.databinding.ListItemBase
import app.views.NoOpAction

class SettingsOptionButton(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated without attaching; init adds the root itself.
     */
    private val binding = ListItemBase.inflate(LayoutInflater.from(context), this, false)

    var linkTapListener: () -> Unit = NoOpAction

    init {
        // Calls super so the root joins this frame instead of being routed by the addView override
        // into its own childrenLayout.
        super.addView(binding.root)

        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SettingsOptionButton, 0, 0
        )

        binding.iconView.setImageDrawable(
            styledAttributes.getDrawable(3)
        )

        // A background drawable at index 0 wins; otherwise the icon's background is tinted with
        // the color at index 1, transparent by default.
        if (styledAttributes.getDrawable(0) != null) {
            binding.iconView.background =
                styledAttributes.getDrawable(0)
        } else {
            @ColorInt
            val value = styledAttributes.getColor(
                1,
                Color.TRANSPARENT
            )
            binding.iconView.backgroundTintList = ColorStateList.valueOf(value)
        }

        val title = styledAttributes.getString(4)
        binding.titleView.text = title

        val description = styledAttributes.getString(2)
        binding.descriptionView.text = description
        // Shown only for text that is not blank; null, empty or whitespace-only text hides the
        // line.
        binding.descriptionView.visibility =
            if (description != null && !description.isBlank()) View.VISIBLE else View.GONE

        styledAttributes.recycle()

        binding.rootLayout.setOnClickListener {
            linkTapListener()
        }
    }

    /**
     * Only this overload is redirected; addView calls with layout params or an index still add to
     * the frame itself.
     */
    override fun addView(child: View?) {
        binding.childrenLayout.addView(child)
    }
}
