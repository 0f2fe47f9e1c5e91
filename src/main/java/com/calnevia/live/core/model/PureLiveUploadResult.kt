package com.calnevia.live.core.model

import androidx.annotation.Keep
import com.calnevia.live.api.model.Media

/**
 * Model used to report an upload result.
 * @param folderId identifier for the folder where the media has been sent
 * @param sourceMedia list of uploaded media
 */
@Keep
data class PureLiveUploadResult(val folderId: String, val sourceMedia: List<Media>)
