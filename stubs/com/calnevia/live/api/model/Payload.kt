// Stand-in: the PureLive API's upload payload (not in the tree); the liveness log only carries it.
package com.calnevia.live.api.model

class Payload
