package app.log

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calnevia.live.widgets.PLAutoFitTextureView
import com.calnevia.live.widgets.PLOvalView
import com.solsario.app.R

/** The views of the liveness screen (layout activity_action), bound once by CameraPermissionHandler. */
class LivenessBinding(
    val root: RelativeLayout,
    val centerHint: TextView,
    val closeButton: ImageButton,
    val logText: TextView,
    val logo: ImageView,
    val ozOval: PLOvalView,
    val preview: PLAutoFitTextureView,
    val scanHint: TextView,
    val versionText: TextView,
    val viewLogButton: Button,
) {
    // The face overlay and the analysis text FaceResultLogger fills.
    val faceOverlay: PLOvalView get() = root.findViewById<PLOvalView?>(R.id.faceOverlay)!!
    val infoText: TextView get() = root.findViewById<TextView?>(R.id.infoText)!!
}
