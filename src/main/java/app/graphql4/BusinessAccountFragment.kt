/*
 * Holds a business account's typename, optional names and image URLs, and a required verified
 * flag.
 */
package app.graphql4

import app.graphql.Fragment

data class BusinessAccountFragment(
    val __typename: String,
    val ziiname: String?,
    val displayName: String?,
    val profilePictureUrl: String?,
    val coverPhotoUrl: String?,
    val verified: Boolean,
) : Fragment.Data
