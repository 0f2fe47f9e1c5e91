package app.googlepay

import kotlinx.serialization.Serializable

/** The JSON inside TokenizationData.tokenJsonString; GooglePayResponse.token reads its id. */
@Serializable
data class GooglePayToken(val id: String)
