// Stand-in: the PureLive forensics API's journal upload body (not in the tree), written from its callers.
package com.calnevia.live.api.model

import app.meta.AliasedName
import liveness.LivenessLogEvent

class EventSessionsRequest(@AliasedName("events") val events: List<LivenessLogEvent>)
