/*
 * Numeric passcode pad that collects up to four digits from ten key views, shows the count on the
 * linked PasscodeView's dots, and fires onPasscodeChangeListener once four digits are entered.
 * Every write to passcode goes through its setter, which redraws the dots and the last button. So
 * passcodeView must be assigned before passcode or biometryType changes and before the view first
 * becomes visible. The last button acts as backspace while digits exist and as the biometric
 * trigger when none do. Callers then call markSuccess or resetPasscode to paint the outcome.
 */
package com.solsario.app.features.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsario.app.features.onboarding.views.BiometryType
import com.bumptech.glide.Glide
import com.solsario.app.R
import app.databinding.ForgotPasscodeBindingBase
import app.extensions.setOnTapListener
import feedback.AnimationSpeed
import haptics.performHaptic

class PasscodeKeyboard(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), View.OnClickListener {
    lateinit var passcodeView: PasscodeView

    private val animationDuration: Long = resources.getInteger(android.R.integer.config_longAnimTime).toLong()

    /**
     * The listener fires on every assignment that leaves exactly four characters. For example,
     * "123" plus a "4" press yields "1234", which is passed on. Clearing or deleting a digit never
     * fires it.
     */
    var passcode: String = ""
        internal set(value) {
            field = value
            refreshLastButton()
            if (field.length == 4) {
                onPasscodeChangeListener(field)
            }
        }

    internal val binding: ForgotPasscodeBindingBase = ForgotPasscodeBindingBase.inflate(LayoutInflater.from(context), this, true)

    var biometryType: BiometryType = BiometryType.Both
        set(value) {
            field = value
            refreshLastButton()
        }

    var onPasscodeChangeListener: (String) -> Unit = {}
    var forgotPasscodeListener: () -> Unit = {}
    var useBiometricAuthListener: () -> Unit = {}

    init {
        binding.key0.setOnClickListener(this)
        binding.key1.setOnClickListener(this)
        binding.key2.setOnClickListener(this)
        binding.key3.setOnClickListener(this)
        binding.key4.setOnClickListener(this)
        binding.key5.setOnClickListener(this)
        binding.key6.setOnClickListener(this)
        binding.key7.setOnClickListener(this)
        binding.key8.setOnClickListener(this)
        binding.key9.setOnClickListener(this)

        binding.forgotPasscodeTextView.setOnTapListener(AnimationSpeed.MEDIUM) {
            forgotPasscodeListener()
        }
        binding.lastButton.setOnTapListener(AnimationSpeed.MEDIUM) {
            // A tap with digits removes the last one, e.g. "12" becomes "1". A tap with none asks
            // for biometric auth instead.
            if (passcode.isNotEmpty()) {
                passcode = passcode.dropLast(1)
            } else {
                useBiometricAuthListener()
            }
        }
    }

    override fun onClick(view: View) {
        view.performHaptic(AnimationSpeed.MEDIUM)
        // A fifth press is ignored, but the haptic above still plays.
        if (passcode.length >= 4) {
            return
        }
        passcode = passcode.plus((view as TextView).text)
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Each time the pad becomes visible, any half-typed digits are discarded.
        if (isVisible) {
            clearPasscode()
        }
    }

    fun resetPasscode() {
        // Clearing comes first because it paints the dots empty, and the error state set next must
        // overwrite that, not the reverse.
        passcode = ""
        for (i in 0 until passcodeView.childCount) {
            val pickerImg = passcodeView.getChildAt(i)
            pickerImg.background.state = PasscodeView.errorState
            pickerImg.invalidate()
        }

        val animation =
            AnimationUtils.loadAnimation(passcodeView.context, R.anim.shake)
        passcodeView.startAnimation(animation)
    }

    fun markSuccess() {
        for (i in 0 until passcodeView.childCount) {
            val pickerImg = passcodeView.getChildAt(i)
            pickerImg.background.state = PasscodeView.successState
            pickerImg.invalidate()
        }
    }

    fun clearPasscode() {
        passcode = ""
    }

    private fun refreshLastButton() {
        val length = passcode.length
        passcodeView.setPasscodeLength(length)

        // There is no icon at four digits and a backspace icon at one to three digits; an empty
        // passcode shows the biometry icon for the current type, or none.
        val iconId: Int? = when {
            length == 4 -> null
            length > 0 -> R.drawable.ic_backspace
            // Icon chosen by the position of the biometry type
            else -> when (biometryType.ordinal) {
                0 -> R.drawable.ic_biometry
                1, 2 -> R.drawable.ic_fingerprint
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val lastButton = binding.lastButton
        val animDuration = animationDuration
        // isClickable tracks whether the button is shown. Hiding fades the button out and returns
        // before any image is loaded. Showing fades it in from zero and then falls through to load
        // the icon.
        when {
            iconId == null && lastButton.isClickable -> {
                lastButton.animation?.cancel()
                lastButton.isClickable = false
                lastButton.animate().alpha(0f).setDuration(animDuration).start()
                return
            }
            iconId != null && !lastButton.isClickable -> {
                lastButton.animation?.cancel()
                lastButton.isClickable = true
                lastButton.visibility = VISIBLE
                lastButton.alpha = 0f
                lastButton.animate().alpha(1f).setDuration(animDuration).start()
            }
        }

        Glide.with(context)
            .load(iconId)
            .into(lastButton)
    }
}
