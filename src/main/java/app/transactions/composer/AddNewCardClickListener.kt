package app.transactions.composer

import android.view.View

/** The add-new-card row's tap (app.ui.ClickHandler's kind 4, the R8-merged file's member, on its own). */
class AddNewCardClickListener(private val delegate: AddNewCardItemDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.onAddNewCardClick()
    }
}
