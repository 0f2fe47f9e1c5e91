package app.ui

import android.view.View
import app.accountinfo.ResendCodeCoroutine
import app.accountinfo.VerifyPhoneFragmentBinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.d_2
import com.solsario.app.R
import com.solsario.app.common.fragments.ErrorFragment
import com.solsario.app.features.wallet.views.WalletBalanceCardView
import com.solsario.app.styles.views.ActionLine
import com.solsario.app.styles.views.UserProfileView
import coroutines.CoroutineLauncher
import app.databinding.AmountInputBinding2
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import keyboard.showKeyboard
import app.listitems2.HeaderListItem
import navigation.findNavController
import app.shared.SharedUtils

class ClickForwarder(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Resets the track selection to automatic and closes the settings popup.
                val controlView = (target as d_2.a_2).`this$0$`
                val player = controlView.H0
                if (player != null && player.r(29)) {
                    val parameters = controlView.H0.w()
                    controlView.H0.J(parameters.toBuilder().clearTrackOverrides(1).enableTrackType(1).build())
                    val string = controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.f.b[1] = string
                    controlView.k.dismiss()
                }
            }
            1 -> {
                val fragment = target as ErrorFragment
                findNavController(fragment).popBackStack(fragment.args.destinationId, false)
            }
            2 -> {
                val binder = target as VerifyPhoneFragmentBinder
                CoroutineLauncher.launch(
                    SharedUtils.lifecycleScope(binder.lifecycleOwner),
                    null,
                    0,
                    ResendCodeCoroutine(binder, null),
                    3
                )
            }
            3 -> (target as AmountInputBinding2).amount.showKeyboard()
            4 -> {
                val lottieView = target as LottieAnimationView
                val animator = lottieView.e.c
                if (animator == null || !animator.running) {
                    lottieView.e()
                }
            }
            5 -> (target as WalletBalanceCardView).onCardClick?.invoke()
            6 -> (target as HeaderListItem).imageButtonTap.invoke()
            7 -> (target as ActionLine).onActionClick?.invoke()
            8 -> (target as UserProfileView).onProfileClick?.invoke()
            9 -> IntercomCarouselActivity.j(target as IntercomCarouselActivity, view)
            else -> ArticleFragment.h(target as ArticleFragment, view)
        }
    }
}
