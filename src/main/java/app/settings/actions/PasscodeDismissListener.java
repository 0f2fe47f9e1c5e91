/*
 * Closes the dialog whenever any of its buttons is clicked. The button index argument is not
 * consulted.
 */
package app.settings.actions;

import android.content.DialogInterface;

import com.solsario.app.features.settings.fragments.ChangePasscodeFragment;

public final class PasscodeDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ChangePasscodeFragment.stateValue;
        dialogInterface.dismiss();
    }
}
