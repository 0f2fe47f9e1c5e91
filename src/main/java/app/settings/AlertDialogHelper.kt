/*
 * Builds and shows a two-button confirmation dialog from string resources. The positive button
 * runs onConfirm through DialogActionListener with kind 0, and the negative button is handed to
 * DismissClickListener with kind 0.
 */
package app.settings

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

internal object AlertDialogHelper {
    fun showConfirmDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveButton: Int,
        @StringRes negativeButton: Int,
        onConfirm: () -> Unit

    ) {
        val alert = AlertDialog.Builder(context)
            .setTitle(context.getString(title))
            .setMessage(context.getString(message))


            .setPositiveButton(
                context.getString(positiveButton),
                DialogActionListener(0, onConfirm)
            )
            .setNegativeButton(
                context.getString(negativeButton),
                DismissClickListener(0)
            )

        val dialog = alert.create()

        dialog.show()

        // AlertDialog creates its buttons only when shown, so the caps change must come after
        // show, or getButton gives null.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .isAllCaps = false
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .isAllCaps = false
    }
}
