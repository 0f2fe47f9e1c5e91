// Stand-in: the fenvabex MFL SDK's liveness check request (check, timeout in seconds, attempts), written from its callers.
package com.fenvabex.mfl.face.liveness

class LivenessCheckProcess(val code: LivenessCheck, val timeoutSec: Byte, val attempts: Byte)
