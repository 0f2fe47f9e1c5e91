/*
 * Closes the dialog on any button click. The button index passed in is not used to choose
 * anything.
 */
package app.media.listeners;

import android.content.DialogInterface;

import com.solsario.app.features.media.fragments.MediaSelectorFragment;

public final class MediaDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int max = MediaSelectorFragment.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
