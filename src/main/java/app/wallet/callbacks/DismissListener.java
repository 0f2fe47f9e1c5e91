package app.wallet.callbacks;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismisses regardless of which button was pressed.
        dialogInterface.dismiss();
    }
}
