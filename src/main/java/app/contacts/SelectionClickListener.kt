/*
 * Click listener shared by two adapters: kind 0 passes the account payload to
 * TopContactsAdapter.onContactClick, and any other kind passes the suggested item's username to
 * SuggestedZiinameAdapter.onItemClick.
 */
package app.contacts

import android.view.View
import app.onboarding.SuggestedUsernameListItem
import app.suggestions.SuggestedZiinameAdapter
import com.solsario.app.features.user.models.Account

internal class SelectionClickListener(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (owner as TopContactsAdapter).onContactClick(payload as Account)

            else -> (owner as SuggestedZiinameAdapter).onItemClick(
                (payload as SuggestedUsernameListItem).username
            )
        }
    }
}
