/*
 * Pairs one Configuration with one License in a plain immutable holder.
 */
package com.fenvabex.mfl.face.model

import androidx.annotation.Keep

@Keep
data class LivenessConfiguration(
    val configuartion: Configuration,
    val license: License
)
