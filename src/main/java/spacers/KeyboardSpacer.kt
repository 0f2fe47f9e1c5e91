package spacers

import app.listitems2.SpacerListItem
import com.solsario.app.R

/** The list's last item: room kept under the rows for the keyboard. */
val KeyboardSpacer = SpacerListItem(R.dimen.xxLarge)
