package spacers

import app.common.StabilityMarker

/** The list's last item: room kept under the rows for the keyboard. */
object KeyboardSpacer : StabilityMarker()
