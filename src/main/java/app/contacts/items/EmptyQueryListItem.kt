package app.contacts.items

import app.listitems2.TextViewListItem
import com.solsario.app.R

/** The recipient search's row while nothing is typed: the picker's empty-state text. */
val EmptyQueryListItem = TextViewListItem(R.string.searchContactsInReceiversPickerEmptyState, 7)
