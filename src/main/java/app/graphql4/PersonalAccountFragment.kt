package app.graphql4

/**
 * Only __typename is required. The other three may be null.
 */
data class PersonalAccountFragment(
    val __typename: String,
    val ziiname: String?,
    val displayName: String?,
    val profilePictureUrl: String?,
) : d9.e0_2.a_2
