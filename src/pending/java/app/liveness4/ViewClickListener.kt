/*
 * Sends a click to one of four actions by kind: 0 opens the log screen from the liveness activity,
 * and 1 starts a job with a payment-method continuation for the composer fragment's view model. 2
 * invokes the target, and any other value passes the target and view to the article fragment.
 */
package app.liveness4

import android.content.Intent
import android.view.View
import com.calnevia.live.screens.LivenessActivity
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment
import app.transactions.viewmodels.PaymentMethodSelectContinuation
import concurrency.CoroutineLauncher
import io.intercom.android.sdk.helpcenter.articles.ArticleFragment
import com.calnevia.live.screens.LogActivity

class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Each kind expects a specific target type; a mismatched target makes the cast
                // throw a class cast exception.
                val activity = target as LivenessActivity
                activity.startActivity(
                    Intent(activity, LogActivity::class.java)
                )
            }
            1 -> {
                val fragment = target as TransactionComposerFragment
                val viewModel = fragment.viewModel
                CoroutineLauncher.startJob(
                    z5.a_2.M(viewModel),
                    null,
                    0,
                    PaymentMethodSelectContinuation(viewModel, null),
                    3
                )
            }
            2 -> {
                val el = target as j20.a_2<*>
                el.invoke()
            }
            else -> {
                ArticleFragment.b(target as ArticleFragment, view)
            }
        }
    }
}
