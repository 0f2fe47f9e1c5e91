// Stand-in: the fenvabex MFL SDK's decrypted liveness result (not in the tree), written from its callers: request id,
// hash of the image the server checked and the per-image results (see HashData, Image).
package com.fenvabex.mfl.face.model

data class LivenessResponseData(val requestId: String, val hashData: HashData, val result: Images) {
    data class Images(val images: List<Image>)
}
