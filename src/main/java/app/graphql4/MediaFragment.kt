/*
 * Holds a media item's type and URL; both are required.
 */
package app.graphql4

import app.api.inputs.MediaType
import com.apollographql.apollo3.api.Fragment

data class MediaFragment(
  val type: MediaType,

  val url: String,
) : Fragment.Data
