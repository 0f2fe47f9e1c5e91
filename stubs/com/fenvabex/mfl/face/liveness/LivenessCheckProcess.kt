// Stand-in: the fenvabex MFL SDK's liveness check request (check, timeout in seconds, attempts), written from its callers;
// the two-argument form (check, attempts) is Liveness's default check, with the 60 s timeout the app uses.
package com.fenvabex.mfl.face.liveness

class LivenessCheckProcess(val code: LivenessCheck, val timeoutSec: Byte, val attempts: Byte) {
    constructor(code: LivenessCheck, attempts: Byte) : this(code, 60, attempts)
}
