package accountdeletion

import android.view.View

/**
 * The last delete-account sheet's delete button. The tree has no account-deletion operation (no API, no
 * GraphQL mutation) for it to call, so a tap changes nothing.
 */
class ConfirmDeleteClickListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
