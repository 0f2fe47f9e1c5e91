/*
 * Row of passcode dots inflated from one layout, where each child's background drawable state
 * marks it empty, filled, success or error; setPasscodeLength fills the first length dots.
 */
package com.solsario.app.features.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solsario.app.R
import app.databinding.QuadViewBinding

class PasscodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        val emptyState = IntArray(0)
        val filledState = intArrayOf(R.attr.state_filled)
        val successState = intArrayOf(R.attr.state_success)
        val errorState = intArrayOf(R.attr.state_error)
    }

    init {
        QuadViewBinding.inflate(LayoutInflater.from(context), this, true)

        orientation = HORIZONTAL
    }

    fun setPasscodeLength(length: Int) {
        for (i in 0 until childCount) {
            val pickerImg = getChildAt(i)
            // Dots with an index below length are filled, e.g. length 2 fills dots 0 and 1, and
            // zero fills none.
            pickerImg.background.state = if (i <= length - 1) PasscodeView.filledState else PasscodeView.emptyState
            pickerImg.invalidate()
        }
    }
}
