package zyc

import elderio.toApolloList
import app.graphql.Optional
import app.api.inputs.ConfirmIdentityInput
import app.api.inputs.Face
import app.api.inputs.GenerateInternalSignedUrlInput
import app.api.inputs.LivenessCheckInput
import app.network2.Network2
import app.graphql3.GenerateInternalSignedUrlMutation
import app.graphql3.ZycConfiguration2 as ZycConfiguration
import app.graphql3.ZycConfirmIdentityMutation
import app.graphql3.ZycLivenessCheckMutation
import result.Result2

class ZycApi(private val network: Network2) {

    /**
     * This is the only call here sent as a query, and it takes no arguments.
     */
    suspend fun zycConfiguration(): Result2<ZycConfiguration.Data> {
        val request = ZycConfiguration()
        return network.query(request)
    }

    /**
     * Confirm identity with ZYC.
     */
    suspend fun zycConfirmIdentity(
        scanReference: String,
        hash: String,
        faceFilename: String,
        backScanFilename: String?,
        frontScanFilename: String,
        thumbnail: String?
    ): Result2<ZycConfirmIdentityMutation.Data> {
        // A missing back scan is sent as an empty string (the input requires one). A null thumbnail
        // becomes Optional.Absent so the field is left out, and the last Face field is always sent
        // as an empty string. The single Face is wrapped into a list.
        val request = ZycConfirmIdentityMutation(
            ConfirmIdentityInput(
                scanReference = scanReference,
                frontScanFilename = frontScanFilename,
                backScanFilename = backScanFilename.orEmpty(),
                faces = toApolloList(Face(faceFilename, hash, thumbnail?.let { Optional.Present(it) }
                    ?: Optional.Absent, Optional.Present(""))),
            )
        )
        return network.mutate(request)
    }

    /**
     * Generate a signed URL.
     */
    suspend fun zycGenerateSignedUrl(size: Int): Result2<GenerateInternalSignedUrlMutation.Data> {
        // size is passed to the input unchanged, so zero or negative values reach the server as
        // given.
        val request = GenerateInternalSignedUrlMutation(GenerateInternalSignedUrlInput(size))
        return network.mutate(request)
    }

    /**
     * Liveness check with ZYC.
     */
    suspend fun zycLivenessCheck(filename: String): Result2<ZycLivenessCheckMutation.Data> {
        val request = ZycLivenessCheckMutation(LivenessCheckInput(filename))
        return network.mutate(request)
    }
}
