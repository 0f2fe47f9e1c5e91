package pay

import app.common.StabilityMarker

/** The Pay tab's row of incoming money requests (its content comes from TransferRequestsViewModel). */
object PayRequestItem : StabilityMarker()
