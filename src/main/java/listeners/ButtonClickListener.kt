package listeners

import android.content.DialogInterface

/** A dialog button's click: closes the dialog. kind is the case number of the merged lambda (1: passcode attempts warning). */
class ButtonClickListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
