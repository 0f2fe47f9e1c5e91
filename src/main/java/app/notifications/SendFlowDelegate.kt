package app.notifications

import c3.NOTIFICATION_FLOW_DATA

/** The pushes of a payment's flow once sent. */
object SendFlowDelegate {
    /** Status pushes of a sent payment or refund (TRANSFER_STATUS_UPDATED). */
    val DELIVERED = NOTIFICATION_FLOW_DATA
}
