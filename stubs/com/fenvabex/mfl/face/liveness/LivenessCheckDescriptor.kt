// Stand-in: the fenvabex MFL SDK's description of an available liveness check (not in the tree), written from its callers.
package com.fenvabex.mfl.face.liveness

class LivenessCheckDescriptor(val code: LivenessCheck, val description: String, val message: String)
