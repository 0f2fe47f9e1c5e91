/*
 * Restarts the liveness session's current action, with a null action and a restart note, whenever
 * the attached dialog is dismissed.
 */
package app.liveness4

import android.content.DialogInterface
import com.calnevia.live.screens.LivenessActivity

class DismissListener(val activity: LivenessActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.presenter.livenessSession?.startAction(null, "restart after timeout. New attempt")
    }

}
