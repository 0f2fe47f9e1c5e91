/*
 * Builds a vertical, centred layout from an inflated icon and label, with a ripple foreground. The
 * text, icon and type properties write straight through to the bound views. Setting type recolours
 * the icon tint, the icon background tint and the label text together.
 */
package app.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ViewActionButtonBinding as ActionButtonBinding
import app.extensions.resolveColor
import app.buttons.ActionButtonType
import com.solsario.app.R

/**
 * An action button with a text label and an image icon.
 */

class ActionButton : LinearLayout {

    /**
     * As a property initializer this runs before the constructor body, so the views exist when
     * text, icon and type are first assigned.
     */
    private val binding = ActionButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var text: String?
        get() = binding.labelView.text?.toString()
        set(value) {
            binding.labelView.text = value
        }

    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            binding.iconView.setImageDrawable(value)
        }

    /**
     * The initializer stores PRIMARY without calling the setter, so colours are applied only when
     * type is assigned, as the constructor does.
     */
    var type: ActionButtonType =
        ActionButtonType.PRIMARY
        set(value) {
            setActionButtonType(value)
            field = value
        }

    constructor(context: Context) : super(context, null, 0) {

        foreground = ContextCompat.getDrawable(context, R.drawable.foreground_ripple_radius_small)
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // With a null attribute set and no default style, values come only from the theme; indexes
        // 0, 2 and 1 are read as text, icon and type.
        val styleable = context.theme.obtainStyledAttributes(
            null, R.styleable.ActionButton, 0, 0
        )

        text = styleable.getString(0)
        icon = styleable.getDrawable(2)

        // The stored int indexes the enum constants, and 0 is used when the attribute is unset; a
        // value past the last constant throws ArrayIndexOutOfBoundsException.
        type = ActionButtonType.values()[
            styleable.getInt(1, 0)
        ]

        styleable.recycle()
    }

    /**
     * Covers every constant: PRIMARY puts the primary tint behind the icon, PASSIVE uses a light
     * tinted background, and SECONDARY uses a secondary background with label-coloured icon and
     * text.
     */
    private fun setActionButtonType(type: ActionButtonType) = when (type) {
        ActionButtonType.PRIMARY -> {
            binding.iconView.imageTintList =
                ColorStateList.valueOf(resolveColor(R.color.colorLabelOnTintPrimary, this))
            resolveColor(R.color.colorTintPrimary, this).let {
                binding.iconView.backgroundTintList = ColorStateList.valueOf(it)
                binding.labelView.setTextColor(it)
            }
        }
        ActionButtonType.PASSIVE -> {
            binding.iconView.backgroundTintList =
                ColorStateList.valueOf(resolveColor(R.color.colorTintPrimaryLight, this))
            resolveColor(R.color.colorTintPrimary, this).let {
                binding.iconView.imageTintList = ColorStateList.valueOf(it)
                binding.labelView.setTextColor(it)
            }
        }
        ActionButtonType.SECONDARY -> {
            binding.iconView.backgroundTintList =
                ColorStateList.valueOf(resolveColor(R.color.colorBackgroundSecondary, this))
            resolveColor(R.color.colorLabelPrimary, this).let {
                binding.iconView.imageTintList = ColorStateList.valueOf(it)
                binding.labelView.setTextColor(it)
            }
        }
    }
}
