/*
 * Runs one of several click actions chosen by kind, casting target to the type that action needs.
 * A kind paired with a target of another type throws ClassCastException. Kinds 0 to 5 each have
 * their own branch, and any other value falls to the article-search branch.
 */
package navigation

import android.view.View
import app.accountinfo.VerifyPhoneFragmentBinder
import app.animation.AnimationSpeed
import app.di2.AppUtils
import app.extensions.findNavController
import app.haptics.performHaptic
import app.listitems.HeaderDelegate
import com.solsario.app.common.fragments.OperationSuccessFragment
import com.solsario.app.features.paymentcards.fragments.EnterCardDetailsFragment
import com.solsario.app.styles.views.BalanceViewLegacy
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ClickHandler(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The clicked view must be non-null here, because the !! throws otherwise.
                v!!.performHaptic(AnimationSpeed.MEDIUM)
                (target as OperationSuccessFragment).findNavController().t()
            }
            1 -> AppUtils.findNavController(
                (target as VerifyPhoneFragmentBinder).fragment
            ).t()
            2 -> (target as EnterCardDetailsFragment)
                .binding.nameField.setText("")
            3 -> (target as HeaderDelegate).onDescriptionTextTap.invoke()
            // onTap is nullable, so the tap is ignored when it is unset.
            4 -> (target as BalanceViewLegacy).onTap?.invoke()
            5 -> ArticleFragment.g(target as ArticleFragment, v)
            else -> IntercomArticleSearchActivity.j(target as IntercomActivityArticleSearchBinding, v)
        }
    }
}
