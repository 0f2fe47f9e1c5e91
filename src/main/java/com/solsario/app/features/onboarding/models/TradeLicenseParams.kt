package com.solsario.app.features.onboarding.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * What the trade licence upload needs: the verification operation's id and the web page to fall
 * back to.
 */
@Parcelize
@Serializable
data class TradeLicenseParams(
    val operationId: String,
    val url: String,
) : Parcelable
