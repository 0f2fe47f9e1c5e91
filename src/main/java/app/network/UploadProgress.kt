package app.network

import app.core.UploadState
import app.identity.selfie.OzUploadSource
import kotlinx.coroutines.flow.MutableStateFlow

/** Where an upload's progress goes: the state [flow] shows file [index] of [sources]. */
class UploadProgress(
    val flow: MutableStateFlow<UploadState>?,
    val source: OzUploadSource,
    val index: Int,
    val sources: List<OzUploadSource>,
) : ProgressRequestBody.ProgressListener
