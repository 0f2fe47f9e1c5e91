/*
 * Dialog button listener that launches an AttachmentEmitter for the composer fragment through
 * launchInLifecycle, whichever button is pressed; neither the dialog nor the button index is read.
 */
package app.transactions.ui2

import android.content.DialogInterface
import app.extensions.launchInLifecycle
import com.solsario.app.features.transactions.fragments.TransactionComposerFragment

public class ComposerDialogClickListener : DialogInterface.OnClickListener {

    private val fragment : TransactionComposerFragment

    public constructor(fragment: TransactionComposerFragment) {
        this.fragment = fragment
    }

    override fun onClick(di: DialogInterface, i: Int) {
        fragment.launchInLifecycle(AttachmentEmitter(fragment, null))
    }
}
