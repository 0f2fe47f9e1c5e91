/*
 * Balance card view whose logo, side image, header text and card colour come from styled
 * attributes at construction, with taps on the card and on the side image forwarded to nullable
 * callbacks. onMeasure ties the height to the width. setBalanceState passes the state to the
 * balance view and switches the side icon. setupViewModel applies a Ramadan look (video
 * background, black tints and text colours) only when the view model's flag is set.
 */
package com.solsario.app.features.wallet.views

import android.content.res.ColorStateList
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import com.solsario.app.R
import com.solsario.library.design_system.models.BalanceState
import app.databinding.WalletBalanceCardBindingBase as WalletBalanceCardViewBinding
import imageutils.applyBlackTint
import styleable.StyleableIds
import app.wallet.viewmodels.BalanceCardViewModel
import viewutils.resolveColor

class WalletBalanceCardView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, DEFAULT_STYLE) {

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Width divided by height; the height is width / 1.7 truncated, so a 500 px width gives 294
     * px.
     */
    private val aspectRatio = 1.7f
    private val binding =
        WalletBalanceCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.WalletBalanceCardView,
            0,
            0,
        ).apply {
            // Index 2 picks the logo image and index 3 the side image, each falling back to the
            // same rounded background drawable when the attribute is absent.
            val backgroundImageDrawable = getResourceId(
                2,
                R.drawable.background_color_background_secondary_radius_full
            )
            binding.logo.setImageResource(backgroundImageDrawable)

            val backgroundSideButtonDrawable = getResourceId(
                3,
                R.drawable.background_color_background_secondary_radius_full
            )
            binding.sideImage.setImageResource(backgroundSideButtonDrawable)

            binding.balanceHeader.text = getString(1)
            // Index 0 sets the card colour, falling back to the CTA background colour.
            val backgroundColor = getColor(
                0,
                ContextCompat.getColor(context, R.color.colorBackgroundCta)
            )
            binding.walletCard.setCardBackgroundColor(backgroundColor)
            recycle()
        }
        binding.walletCard.setOnClickListener { onWalletCardTap?.invoke() }
        binding.sideImage.setOnClickListener { onWalletCardSideImageTap?.invoke() }
    }

    /**
     * Declared after init but read only when a tap happens, so clicks use whatever callback is
     * assigned by then; null means the tap is ignored.
     */
    var onWalletCardTap: (() -> Unit)? = null
    var onWalletCardSideImageTap: (() -> Unit)? = null

    // The card's height always follows its width at a fixed aspect ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The first pass only finds the width the parent allows; the second pass measures again
        // with both dimensions exact.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = (width / aspectRatio).toInt()
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setBalanceState(state: BalanceState) {
        binding.balanceView.setState(state)
        // Replaces the side drawable set from attributes: a hidden balance shows ic_eye, a visible
        // one ic_eye_hidden.
        binding.sideImage.setImageResource(
            if (state.isHidden) {
                R.drawable.ic_eye
            } else {
                R.drawable.ic_eye_hidden
            }
        )
    }

    private fun setupRamadan(viewModel: BalanceCardViewModel) {
        if (!viewModel.isRamadan) return

        binding.apply {
            walletCard.setCardBackgroundColor(
                ColorStateList.valueOf(resolveColor(R.color.colorBackgroundElevated, this@WalletBalanceCardView))
            )

            // The static background goes on the video view's parent, and only when that parent is
            // a View.
            walletBalanceVideoBackground.parent.let { (it as? View)?.setBackgroundResource(R.drawable.ramadan_static_background) }
            walletBalanceVideoBackground.isGone = false
            walletBalanceVideoBackground.setSources(R.raw.wallet_ramadan_background, null)
            walletBalanceVideoBackground.play()

            logo.applyBlackTint()
            sideImage.applyBlackTint()

            val color = resolveColor(R.color.black100, this@WalletBalanceCardView)
            balanceHeader.setTextColor(color)
            balanceView.secondaryColor.value = color
            balanceView.primaryColor.value = color
        }
    }

    fun setupViewModel(viewModel: BalanceCardViewModel) {
        setupRamadan(viewModel)
    }
}
