/*
 * Wraps the account and user GraphQL calls in suspend functions that return Kotlin Result values.
 * Each method builds one query or mutation, passes it to the shared Network2 service and usually
 * maps the response down to the field callers need. Because the mapping goes through Result.map, a
 * failed call reaches the caller unchanged and mapping code runs only on success. Most mapping is
 * field selection. activeUserV2 is the exception: it splits the user's accounts into personal and
 * business lists to build a UserV2. The class keeps no state apart from its service and a lazily
 * created logger.
 */
package app.account.events

import app.user.business.toBusinessAccount
import com.google.firebase.messaging.g_2
import com.solsario.app.features.user.models.UserV2
import app.graphql.n0_2
import app.graphql3.AccountEmailQuery
import app.graphql3.AccountNumberOfInvitesQuery
import app.graphql3.DidUploadTradeLicenseMutation
import app.graphql3.GetTradeLicenseVerificationStatusQuery
import app.graphql3.InitiateUpdatePhoneNumberMutation
import app.graphql3.IsZiinameValidQuery
import app.graphql3.SuggestedZiinamesQuery
import app.graphql3.UpdateCoverPhotoMutation
import app.graphql3.UpdateDisplayNameMutation
import app.graphql3.UpdateEmailMutation
import app.graphql3.UpdatePhoneNumberMutation
import app.graphql3.UpdateProfilePictureMutation
import app.graphql3.UpdateZiinameMutation
import app.graphql3.UserQuery
import app.api.inputs.DidUploadTradeLicenseInput
import app.api.inputs.SuggestedUsernamesInput as SuggestedZiinamesInput
import app.api.inputs.TradeLicenseVerificationStatusInput
import app.api.inputs.UpdateCoverPhotoInput
import app.api.inputs.UpdateDisplayNameInput
import app.api.inputs.UpdateEmailInput
import app.api.inputs.UpdatePhoneNumberInput
import app.api.inputs.UpdateProfilePictureInput
import app.api.inputs.UpdateZiinameInput
import logging.TaggedLogger
import app.network2.Network2
import app.user.personal.toPersonalAccount
import validation.IsZiinameValidResponse

/**
 * Holds one Network2 instance, which every method uses for all of its queries and mutations.
 */
class UserApi(private val service: Network2) {
    /**
     * The logger is created only on first use, so an instance whose methods never log never builds
     * one.
     */
    private val logger by TaggedLogger.LoggerComposables.lazyLogger("UserApi")

    suspend fun accountEmail(accountId: String): Result<AccountEmailQuery.Data> =
        service.query(AccountEmailQuery(accountId))

    /**
     * Builds the domain user from the response's userV2Fragment. The constructor receives the user
     * id, the phone number in the name position (or an empty string when it is null), and then the
     * personal and business lists.
     */
    suspend fun activeUserV2(): Result<UserV2> {
        return service.query(UserQuery())
            .map { data ->
                logger.debug(null) { "got user from remote" }
                // The debug message before this line is written only after a successful response,
                // because it sits inside map.
                val user = data.user.userV2Fragment
                val id = user.id
                // The user's phone number is what gets passed as the name argument of UserV2.
                val name = user.phoneNumber ?: ""
                // The same account list is scanned twice. An account carrying both a business and
                // a personal fragment therefore appears in both lists, and one with neither
                // appears in neither.
                val accounts = user.accounts
                // Accounts without a business part are skipped
                val businessAccounts = accounts.map { it.userAccountFragment }.mapNotNull { userAccount ->
                    val account = userAccount.accountFragment
                    val business = account.info.businessAccountFragment
                    if (business != null) {
                        // The raw status is converted by g_2.z before it is attached to the
                        // business account. The personal branch below converts status the same
                        // way.
                        val status = g_2.z(userAccount.status)
                        business.toBusinessAccount(account.id, status)
                    } else {
                        null
                    }
                }
                // Accounts without a personal part are skipped
                val personalAccounts = accounts.map { it.userAccountFragment }.mapNotNull { userAccount ->
                    val account = userAccount.accountFragment
                    val personal = account.info.personalAccountFragment
                    if (personal != null) {
                        val status = g_2.z(userAccount.status)
                        personal.toPersonalAccount(account.id, status)
                    } else {
                        null
                    }
                }
                // Both lists keep the server's account order. For example, accounts [personal P,
                // business B, personal Q] yield personalAccounts [P, Q] and businessAccounts [B].
                UserV2(id, name, personalAccounts, businessAccounts)
            }
    }

    suspend fun didUploadTradeLicense(accountId: String, operationId: String): Result<DidUploadTradeLicenseMutation.Data> =
        service.mutate(
            DidUploadTradeLicenseMutation(
                DidUploadTradeLicenseInput(
                    accountId,
                    operationId
                )
            )
        )

    /**
     * Returns only the initiateUpdatePhoneNumber flag from the mutation response.
     */
    suspend fun initiateUpdatePhoneNumber(phoneNumber: String): Result<Boolean> =
        service.mutate(
            InitiateUpdatePhoneNumberMutation(
                phoneNumber = phoneNumber
            )
        ).map { data ->
            data.initiateUpdatePhoneNumber
        }

    /**
     * Copies the isValid and message fields of the server result into the IsZiinameValidResponse
     * type.
     */
    suspend fun isZiinameValid(ziiname: String): Result<IsZiinameValidResponse> =
        service.query(
            IsZiinameValidQuery(
                ziiname = ziiname
            )
        ).map { data ->
            IsZiinameValidResponse(
                valid = data.isZiinameValid.isValid,
                message = data.isZiinameValid.message
            )
        }

    /**
     * A null count from the server becomes 0, so callers cannot tell a missing value apart from
     * zero invites.
     */
    suspend fun numberOfInvites(accountId: String): Result<Int> {
        return service.query(
            AccountNumberOfInvitesQuery(
                accountId = accountId
            )
        ).map { data ->
            data.account.numberOfInvites ?: 0
        }
    }

    /**
     * Unlike the other methods here, both arguments pass through n0_2.b_2 before they go into the
     * input object.
     */
    suspend fun suggestedUsernames(accountId: String, fullName: String): Result<List<String>> {
        val input = SuggestedZiinamesInput(
            accountId = n0_2.b_2(accountId),
            fullName = n0_2.b_2(fullName)
        )

        return service.query(
            SuggestedZiinamesQuery(
                input = input
            )
        ).map { data ->
            data.suggestedZiinames
        }
    }

    /**
     * Logs before sending the request, so the debug line appears even when the call fails. The
     * response data is returned without mapping.
     */
    suspend fun tradeLicenseVerificationStatus(accountId: String): Result<GetTradeLicenseVerificationStatusQuery.GetTradeLicenseVerificationStatusData> {
        logger.debug(null) { "tradeLicenseVerificationStatus() called" }
        return service.query(
            GetTradeLicenseVerificationStatusQuery(
                input = TradeLicenseVerificationStatusInput(
                    accountId
                )
            )
        )
    }

    suspend fun updateAccountEmail(
        accountId: String,
        email: String
    ): Result<UpdateEmailMutation.UpdateEmailData> =
        service.mutate(
            UpdateEmailMutation(
                input = UpdateEmailInput(
                    accountId = accountId,
                    email = email
                )
            )
        )

    suspend fun updateCoverPhoto(
        accountId: String,
        coverPhotoUrl: String
    ): Result<UpdateCoverPhotoMutation.UpdateCoverPhoto> =
        service.mutate(
            UpdateCoverPhotoMutation(
                input = UpdateCoverPhotoInput(
                    accountId = accountId,
                    coverPhotoUrl = coverPhotoUrl
                )
            )
        ).map { data -> data.updateCoverPhoto }

    suspend fun updateDisplayName(
        accountId: String,
        displayName: String
    ): Result<UpdateDisplayNameMutation.UpdateDisplayNameField> =
        service.mutate(
            UpdateDisplayNameMutation(
                input = UpdateDisplayNameInput(
                    accountId = accountId,
                    displayName = displayName
                )
            )
        ).map { data -> data.updateDisplayName }

    /**
     * A successful response whose user has a null phone number yields an empty string rather than
     * a failure.
     */
    suspend fun updatePhoneNumber(
        phoneNumber: String,
        verificationCode: String
    ): Result<String> =
        service.mutate(
            UpdatePhoneNumberMutation(
                input = UpdatePhoneNumberInput(
                    phoneNumber = phoneNumber,
                    verificationCode = verificationCode
                )
            )
        ).map { data ->
            data.updatePhoneNumber.userV2Fragment.phoneNumber.orEmpty()
        }

    /**
     * Returns only the updateProfilePicture field of the mutation data.
     */
    suspend fun updateProfilePicture(
        accountId: String,
        profilePictureUrl: String
    ): Result<UpdateProfilePictureMutation.UpdateProfilePicture> {
        return service.mutate(
            UpdateProfilePictureMutation(
                input = UpdateProfilePictureInput(
                    accountId = accountId,
                    profilePictureUrl = profilePictureUrl
                )
            )
        ).map { it.updateProfilePicture }
    }

    /**
     * Returns only the updateZiiname field. Any validity check is a separate call, through
     * isZiinameValid.
     */
    suspend fun updateZiiname(
        accountId: String,
        ziiname: String
    ): Result<UpdateZiinameMutation.UpdateZiiname> {
        return service.mutate(
            UpdateZiinameMutation(
                input = UpdateZiinameInput(
                    accountId = accountId,
                    ziiname = ziiname
                )
            )
        ).map { it.updateZiiname }
    }

}
