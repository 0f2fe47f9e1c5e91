package app.listitems2

import app.common.StabilityMarker

/** The loading row of a list: a progress bar with no data of its own. */
object LoadingProgressbarModel : StabilityMarker()
