package app.transactions.items

import app.common.StabilityMarker

/** The list-item base under the name these item classes use. */
typealias AnyListItem = StabilityMarker
