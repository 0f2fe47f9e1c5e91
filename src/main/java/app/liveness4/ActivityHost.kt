package app.liveness4

import com.calnevia.live.screens.LivenessActivity
import com.calnevia.live.widgets.PLOvalView

/** The oval's flash listener: carries the liveness screen whose window brightness the flash raises. */
class ActivityHost(val activity: LivenessActivity) : PLOvalView.FlashListener
