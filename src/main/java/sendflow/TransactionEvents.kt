package sendflow

/** An event of the link-request flow's transaction (the flow holds none yet). */
class TransactionEvents
