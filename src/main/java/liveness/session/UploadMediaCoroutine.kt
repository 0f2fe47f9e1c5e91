/*
 * Uploads media with their external session ids through the currently cached API service.
 */
package liveness.session

import app.identity.selfie.OzUploadSource

internal suspend fun uploadMediaCoroutine(media: List<OzUploadSource>, externalSessionIds: Map<String, String>) = LivenessSdk.getService().uploadMedia(media, externalSessionIds)
