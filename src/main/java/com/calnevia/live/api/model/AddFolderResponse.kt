/*
 * Carries a single folder identifier, tagged with the alias folder_id.
 */
package com.calnevia.live.api.model

import androidx.annotation.Keep

import app.meta.AliasedName

@Keep
data class AddFolderResponse(

    @AliasedName("folder_id")
    val folderId: String

)
