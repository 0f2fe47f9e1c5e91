/*
 * Holds one media item's type and URL as a value kotlinx.serialization can encode and decode.
 */
package com.solsario.app.features.transfer.models

import kotlinx.serialization.Serializable
import app.transactions.items.MediaType

@Serializable
class MediaSerializable(val type: MediaType, val url: String)
