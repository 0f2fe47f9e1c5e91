/*
 * Pairs a folder identifier with a list of source media.
 */
package app.identity.selfie

import com.calnevia.live.api.model.Media

data class OzUploadResult(
	val folderId: String,
	val sourceMedia: List<Media>,
)
