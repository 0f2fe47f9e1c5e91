/*
 * Button click listener that closes the dialog it belongs to, whichever button was pressed.
 */
package app.transactions.ui2;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    dialogInterface.dismiss();
  }
}
