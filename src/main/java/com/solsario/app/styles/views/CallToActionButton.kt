/*
 * A clickable composite button that inflates its own layout and reads its text, background, tint,
 * text color and optional analytics event from XML attributes. It reports that event when a click
 * is handled. The text and drawable setters write straight into the inner button, so the binding
 * must exist before either one runs. updateState switches between the enabled, disabled and
 * loading looks by toggling the progress bar, the start drawable and the text shown.
 */
package com.solsario.app.styles.views

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.widget.TextViewCompat
import androidx.core.widget.TintableCompoundDrawablesView
import com.solsario.app.R
import com.solsario.library.analytics.models.Event
import databinding.ViewCallToActionButtonBinding
import mapping.applyTextStyle
import res.Styleable
import app.ui.state.TypographyStyle

class CallToActionButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private val binding: ViewCallToActionButtonBinding

    /**
     * Set from XML by event name or later through setAnalyticsEvent; while null, clicks track
     * nothing.
     */
    private var analyticsEvent: Event? = null
    var text: CharSequence? = null
        set(value) {
            field = value
            updateButtonText()
        }

    var drawable: Drawable? = null
        set(value) {
            field = value

            binding.button.apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(value, null, null, null)
                val textColors = textColors

                // The start drawable takes the button's text color list as its tint. On API 24 and
                // later this goes through TextViewCompat; below that it happens only when the
                // button supports tintable compound drawables, and otherwise the drawable keeps
                // its own colors.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        TextViewCompat.setCompoundDrawableTintList(this, textColors)
                    }

                    this is TintableCompoundDrawablesView -> {
                        supportCompoundDrawablesTintList = textColors
                    }
                }

                compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.small)
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewCallToActionButtonBinding.inflate(inflater, this, true)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.CallToActionButton,
            0,
            0
        )

        isClickable = true
        isFocusable = true

        text = attributes.getString(2)

        // The attribute holds the class name of one of the event objects
        val eventId = attributes.getString(4)
        // Only an object subclass of Event whose simple name equals the attribute yields an
        // instance; a missing attribute, an unknown name or a non-object subclass leaves the event
        // null.
        analyticsEvent = eventId?.let { Event::class.sealedSubclasses.firstOrNull { it.simpleName == eventId } }?.objectInstance

        attributes.getResourceId(
            1,
            R.drawable.selector_call_to_action_button
        ).let(::setBackgroundResource)

        setBackgroundTintList(attributes.getColorStateList(3))

        attributes.getColorStateList(0)?.let(binding.button::setTextColor)
        attributes.recycle()

        if(!isInEditMode) {
            binding.button.applyTextStyle(TypographyStyle(5, context))
        }
    }

    override fun performClick(): Boolean {
        // super.performClick returns false when no click listener ran, so the event is tracked
        // only for clicks a listener handled.
        if(!super.performClick()) {
            return false
        }

        analyticsEvent?.let(AnalyticsTracker::track)

        return true
    }

    fun setAnalyticsEvent(event: Event) {
        analyticsEvent = event
    }

    fun updateState(newText: String?, enabled: Boolean, loading: Boolean) {
        // isEnabled is set first because updateButtonText chooses which text to show from the new
        // enabled state.
        isEnabled = enabled
        updateButtonText(newText ?: text?.toString())

        when {
            loading -> {
                binding.progressBar.show()
                binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }

            else -> {
                binding.progressBar.isGone = true
                binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            }
        }

    }

    /**
     * While enabled, the stored text always wins; only a disabled button shows newText. For
     * example, with text "Pay", updateState("Wait", false, false) shows "Wait", but
     * updateState("Wait", true, false) shows "Pay". Null or empty text hides the inner button.
     */
    private fun updateButtonText(newText: String? = null) {
        val text = when {
            isEnabled -> text
            else -> newText ?: text?.toString()
        }

        binding.button.apply {
            isGone = text.isNullOrEmpty()
            setText(text)
        }
    }
}
