package app.graphql3

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solsario.app.R

data class OpenWebView(
	val titleResId: Int,  // String resource ID for the title
	val url: String,      // The URL to open
	val descriptionResId: Int,  // String resource ID for the description
	val closeOnRedirectToHosts: Array<String>?  // List of hosts that close the web view
) : NavDirections {

	override val actionId = R.id.openWebView

	override val arguments: Bundle
		get() {
			// Create bundle and add all fields
			return Bundle().apply {
				// Keys must match the destination's argument names. Renaming a property here does
				// not rename its key.
				putInt("titleResId", titleResId)
				putInt("descriptionResId", descriptionResId)
				putString("url", url)
				// A null array is stored as null under this key.
				putStringArray("closeOnRedirectToHosts", closeOnRedirectToHosts)
			}
		}

	// The array is compared by content in equals and hashed by content in hashCode
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as OpenWebView

		if (titleResId != other.titleResId) return false
		if (url != other.url) return false
		if (descriptionResId != other.descriptionResId) return false
		if (!closeOnRedirectToHosts.contentEquals(other.closeOnRedirectToHosts)) return false

		return true
	}

	override fun hashCode(): Int {
		var result = titleResId
		result = 31 * result + url.hashCode()
		result = 31 * result + descriptionResId
		// A null array contributes 0. With both resource IDs 0 and no hosts, the hash is 961 *
		// url.hashCode().
		result = 31 * result + (closeOnRedirectToHosts?.contentHashCode() ?: 0)
		return result
	}
}
