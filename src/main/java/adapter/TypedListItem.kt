package adapter

import app.common.StabilityMarker

/** The list-item base under the name the composer's list uses. */
typealias TypedListItem = StabilityMarker
