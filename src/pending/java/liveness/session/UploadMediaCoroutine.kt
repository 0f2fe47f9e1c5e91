package liveness.session

import app.identity.selfie.UploadSource

/**
 * Builds the service from current config if none is cached.
 */
internal suspend fun uploadMediaCoroutine(media: List<UploadSource>, externalSessionIds: Map<String, String>) = LivenessSdk.getService().uploadMedia(media, externalSessionIds)
