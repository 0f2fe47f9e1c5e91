/*
 * Shows suggested usernames as list rows, each built from a split-row view binding and styled by
 * whether its item is selected. The base adapter is given the item class and the inflater object,
 * and calls itemKey and bind for each row. A click on a row goes to a SelectionClickListener that
 * is given this adapter and the row's item.
 */
package app.suggestions

import android.content.Context
import androidx.core.content.ContextCompat
import app.accountinfo.SelectSuggestedUsernameHandler
import app.contacts.SelectionClickListener
import app.onboarding.SuggestedUsernameListItem
import app.ui.listitem.ViewBindingAdapter
import com.solsario.app.R
import app.databinding.SplitRowBase as SuggestedZiinameBinding

class SuggestedZiinameAdapter(
    val context: Context,
    val onItemClick: SelectSuggestedUsernameHandler,
) : ViewBindingAdapter<SuggestedUsernameListItem, SuggestedZiinameBinding>(
      itemClass = SuggestedUsernameListItem::class,
      viewBindingInflater = SuggestedZiinameInflater,
      fullSpan = false,
    ) {

  /**
   * The item itself is the key, so two rows count as the same only when their items are equal.
   */
  override fun SuggestedUsernameListItem.itemKey(): Any {
    return this
  }

  override fun SuggestedZiinameBinding.bind(
    item: SuggestedUsernameListItem,
  ) {
    val left = leftView
    val right = rightView

    left.text = item.username
    root.setOnClickListener(
        SelectionClickListener(
            this@SuggestedZiinameAdapter,
            1,
            item,
          ),
      )

    // Selected rows get on-tint label colours and a primary-background drawable tinted with the
    // primary tint; other rows get the standard label colours on the secondary-background
    // drawable.
    if (item.isSelected) {
      right.setTextColor(ContextCompat.getColor(context, R.color.colorLabelOnTintSecondary))
      left.setTextColor(ContextCompat.getColor(context, R.color.colorLabelOnTintPrimary))
      containerLayout.background =
          ContextCompat.getDrawable(context, R.drawable.background_color_background_primary_radius_full)
      containerLayout.background.setTint(ContextCompat.getColor(context, R.color.colorTintPrimary))
    } else {
      right.setTextColor(ContextCompat.getColor(context, R.color.colorLabelSecondary))
      left.setTextColor(ContextCompat.getColor(context, R.color.colorLabelPrimary))
      containerLayout.background =
          ContextCompat.getDrawable(context, R.drawable.background_color_background_secondary_radius_full)
    }
  }
}
