package app.listitems2

import app.common.StabilityMarker

/** The list items' base under the name these items use. */
typealias ListItem2 = StabilityMarker
