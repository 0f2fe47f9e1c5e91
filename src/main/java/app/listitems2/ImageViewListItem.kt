/*
 * Holds the data for one image row in a list, compared by value like any data class.
 */
package app.listitems2

import android.net.Uri
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.solsario.app.R

/**
 * Width and height default to WRAP_CONTENT, and minWidthPx and maxWidthPx default to 0 and
 * Int.MAX_VALUE.
 */
data class ImageViewListItem(
    val uri: Uri,
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    @param:DimenRes val minWidthPx: Int = 0,
    @param:DimenRes val maxWidthPx: Int = Int.MAX_VALUE,
    @param:DimenRes val cornerRadiusPx: Int = 0,
    val thumbnailUri: Uri? = null,
    @param:DimenRes val contentPaddingRes: Int = R.dimen.zero,
    val forceCenterCrop: Boolean = false,
    val authorizationHeaders: Map<String, String>? = null,
) : ListItem2()
