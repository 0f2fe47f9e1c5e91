package app.graphql3

import app.api.inputs.*
import app.graphql.Optional.Absent
import app.graphql.Optional.Present
import app.onboarding.SignIn
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Every operation of app/graphql3 goes through the app's Apollo client to the stand-in API and parses with its own adapters. */
@RunWith(RobolectricTestRunner::class)
class OperationsRoundTripTest {

    @After fun stopServers() = StandInServers.stop()

    /** A call as Omar (the other side of requests and links), straight to the stand-in API. */
    private fun asOmar(doc: String) = (URL(StandInServers.baseUrl + "/graphql").openConnection() as HttpURLConnection).run {
        val token = (StandInServers.bank.session(StandInServers.bank.byZiiname("omar")!!.user)["accessToken"] as Map<*, *>)["value"]
        doOutput = true; setRequestProperty("Authorization", "Bearer $token"); setRequestProperty("Content-Type", "application/json")
        outputStream.write(("{\"query\":\"" + doc.replace("\"", "\\\"") + "\"}").toByteArray())
        inputStream.readBytes().decodeToString()
    }

    @Test
    fun everyOperationRoundTrips() {
        StandInServers.start("+971500000401:Mia:mia:100,+971500000402:Omar:omar:100")
        val bank = StandInServers.bank
        val me = bank.byZiiname("mia")!!
        val omar = bank.byZiiname("omar")!!
        val a = me.id; val w = me.wallet.id; val o = omar.id
        SignIn.signIn("+971500000401")
        val client = SignIn.container.accountStore.get()
        val aed = MoneyInput("AED", 5, 0)
        repeat(2) { asOmar("mutation { createRequest(input: { payingAccountIds: [\"$a\"], amount: { currencyCode: \"AED\", units: 3, nanos: 0 }, media: [] }) }") }
        val link = asOmar("mutation { createExternalRequest(input: { amount: { currencyCode: \"AED\", units: 4, nanos: 0 }, media: [] }) }").substringAfter("Request\":\"").substringBefore('"')
        asOmar("mutation { initiateTransfer(input: { operationId: \"op-o\", toAccountIds: [\"$a\"], amount: { currencyCode: \"AED\", units: 2, nanos: 0 }, media: [] }) { status } }")
        bank.vault["num"] = "4111111111111111"; bank.vault["cvv"] = "123"
        asOmar("mutation { referContacts(input: { accountId: \"$o\", contacts: [{ firstName: \"Mia\", phoneNumbers: [\"+971500000401\"] }] }) }")
        val ts = (System.currentTimeMillis() - 86_400_000).toString()
        fun myReq() = bank.requests.first { it["_payer"] === me && it["_status"] == "CREATED" }["id"] as String
        fun tx(type: String) = me.txns.first { it["__typename"] == type }["transactionId"] as String
        fun bankId() = me.bank.first()["id"] as String
        val ops: List<() -> Operation<*>> = listOf(
            { UserQuery() }, { AccountEmailQuery(a) }, { AccountNumberOfInvitesQuery(a) }, { IsZiinameValidQuery("new.name") },
            { SuggestedZiinamesQuery(SuggestedUsernamesInput(Present(a), Present("Mia Test"))) },
            { UpdateZiinameMutation(UpdateZiinameInput(a, "mia.t")) }, { UpdateDisplayNameMutation(UpdateDisplayNameInput(a, "Mia T")) },
            { UpdateEmailMutation(UpdateEmailInput(a, "mia@mail.example")) }, { InitiateUpdatePhoneNumberMutation("+971500000499") },
            { UpdatePhoneNumberMutation(UpdatePhoneNumberInput("+971500000499", "123456")) },
            { UpdateProfilePictureMutation(UpdateProfilePictureInput(a, "http://x/p.png")) }, { UpdateCoverPhotoMutation(UpdateCoverPhotoInput(a, "http://x/c.png")) },
            { GetFileUploadUrlsMutation(GenerateSignedUrlInput(FileMetadata(FileType.IMAGE, "png", 10), FileAccess.PUBLIC)) },
            { DidUploadTradeLicenseMutation(DidUploadTradeLicenseInput(a, "op-tl")) },
            { GetTradeLicenseVerificationStatusQuery(TradeLicenseVerificationStatusInput(a)) },
            { AccountWalletsQuery(a) }, { LimitsQuery(WalletLimitsInput(w)) }, { QrFeesMessageQuery() },
            { TransferParamsQuery(FeesInput(Present(w), aed, Absent, Absent, Present(listOf(o)))) },
            { InitiateTransferMutation(InitiateTransferInput("op-t", Present(w), Absent, Present(listOf(o)), aed, Present("hi"), emptyList(), Absent)) },
            { TransferStatusQuery(TransferStatusInput("op-t")) },
            { AccountRequestsQuery(a) }, { ApproveRequestMutation(ApproveRequestInput(myReq(), Absent)) }, { DeclineRequestMutation(DeclineRequestInput(myReq())) },
            { CreateRequestMutation(CreateRequestInput(Present(a), Present("op-r"), Absent, Present(listOf(o)), aed, Present("lunch"), emptyList())) },
            { CancelRequestMutation(CancelRequestInput(bank.requests.last()["id"] as String)) },
            { ExternalRequestQuery(ExternalRequestInput(link, Absent)) }, { AccountByZiinameQuery(AccountByZiinameInput("omar")) },
            { PayInvoiceMutation(PayInvoiceInput(link, o, Present(a), "op-p", Absent, Absent)) },
            { CreateExternalRequestMutation(CreateExternalRequestInput(Present(a), aed, Present("bill"), emptyList(), Present(true))) },
            { CancelInvoiceMutation(CancelInvoiceInput(bank.externals.keys.last())) },
            { TransactionsQuery(TransactionsInput(PaginationInput(20, Absent), TimeGrouping.DAY, Absent, Absent, Present(AccountFilter(a)))) },
            { TransactionByIdQuery(TransactionByIdInput(tx("TransferTransaction"), Present(a))) },
            { TransactionsCsvQuery(TransactionsCsvInput(a, Absent, Absent)) },
            { StatisticsQuery(a, ts, ts) }, { HomeStatisticsQuery(a, ts, System.currentTimeMillis().toString()) },
            { InitiateRefundMutation(InitiateRefundInput(w, me.txns.first { it["direction"] == "CREDIT" && it["__typename"] == "TransferTransaction" }["transactionId"] as String)) },
            { AddBankAccountDetailsMutation(AddBankAccountDetailsInput(Present(a), "AE070331234567890123456", "Mia")) }, { AccountBankDetailsQuery(a) },
            { UpdateBankAccountDetailsMutation(UpdateBankAccountDetailsInput(bankId(), "Mia T")) },
            { WithdrawalFeesQuery(w, aed) }, { WithdrawalThresholdsQuery(w) },
            { InitiateWithdrawalMutation(InitiateWithdrawalInput(Present(w), "op-w", aed, WithdrawalInstrumentInput(bankId()))) },
            { AddPhysicalCardMutation(AddPhysicalCardInput(Present(a), "Mia", "num", ExpiryDateInput(12, 2030), "cvv", "AED")) },
            { AccountPaymentCardsQuery(a) }, { PaymentCardParamsQuery(PaymentCardParamsInput(a, AccountType2.PERSONAL)) },
            { SyncContactsMutation(SyncContactsInput(listOf(ContactInput("+971500000402"), ContactInput("+971500000777")))) },
            { ContactsV2Query(ContactsInput(a, Absent)) }, { SuggestedCounterpartiesV2Query(ContactsFilter(Present(a), 10)) }, { NonUserContactsQuery() },
            { ReferralCopyQuery(Present(ReferralCopyInput(a))) }, { ReferralFlowAccessQuery(Present(ReferralFlowAccessInput(a))) },
            { ReferContactsMutation(ReferContactsInput(a, listOf(ContactInputV2("Zed", listOf("+971500000777"))))) },
            { AcceptReferralMutation(AcceptReferralInput(a, "omar", "Mia", Present("+971500000401"))) }, { AccountReferralsQuery(a) },
            { RevealRewardsMutation(RevealRewardInput(a, listOf(me.received!!["inviteId"] as String))) },
            { ZycConfiguration2() }, { GenerateInternalSignedUrlMutation(GenerateInternalSignedUrlInput(10)) },
            { ZycLivenessCheckMutation(LivenessCheckInput("scan")) },
            { ZycConfirmIdentityMutation(ConfirmIdentityInput("ref", "front", "back", listOf(Face("face", "h", Absent, Absent)))) },
            { AccountNotificationSettingsQuery(a) },
            { SetNotificationSettingsMutation(SetNotificationSettingsInput(Present(a), listOf(NotificationSettingInput(NotificationType.PROMOTION, false)))) },
            { SetPushTokenMutation(SetPushTokenInput("token", "device")) }, { DeletePushTokensMutation(DeletePushTokensInput("device")) },
            { LegalDocumentUrlsQuery(LegalDocumentUrlsInput("+971500000499", AccountType2.PERSONAL)) },
            { PromotionCreditExpectationQuery() }, { GetWelcomeScreenCopyQuery() },
            { SignUpMutation(SignUpInput(AccountType2.BUSINESS)) }, { AnswerSignUpChallengeMutation(AnswerSignUpChallengeInput("SETTING_EMAIL", a, Absent)) },
            { AuthenticateMutation(AuthInput("+971500000499")) },
            { AnswerAuthChallengeMutation(AnswerAuthChallengeInput("SMS_VERIFICATION", Present(SMSVerificationAnswerInput("+971500000499", "123456")))) },
            { RefreshSessionMutation(RefreshSessionInput(bank.refreshTokens.keys.last())) },
        )
        val failed = ops.mapNotNull { make -> val op = make()
            @Suppress("UNCHECKED_CAST")
            val r = runCatching { SignIn.await { (if (op is Query<*>) client.query(op as Query<Query.Data>) else client.mutation(op as Mutation<Mutation.Data>)).fetchPolicy(FetchPolicy.NetworkOnly).execute() } }
            val error = r.exceptionOrNull()?.toString() ?: r.getOrNull()!!.errors?.toString() ?: "no data".takeIf { r.getOrNull()!!.data == null }
            error?.let { "${op.name()}: $it" }
        }
        val names = File("src/main/java/app/graphql3").list()!!.filter { it.endsWith("Query.kt") || it.endsWith("Mutation.kt") }.size
        assertEquals(listOf<String>(), failed)
        assertEquals(names + 1, ops.size)
    }
}
