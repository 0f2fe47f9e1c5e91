// Stand-in: the app's GraphQL API server logic (auth, sign-up, profile, wallets, transfers, requests, invoices,
// refunds, withdrawals, cards, contacts, referrals, KYC, notifications), run by graphql-java on the Bank's state.
package server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.ErrorType
import graphql.GraphQLError
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.TypeRuntimeWiring.newTypeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.CompletableFuture

/**
 * Serves GraphQL requests against the Bank's in-memory state. execute builds an ExecutionInput
 * from the request body's query, operationName and variables, puts the signed-in User (if there is
 * one) into the GraphQL context, and runs it while holding the Bank's monitor, so executions
 * through it do not overlap. At construction, auth, profile, money, requests and other fill the
 * query, mutation and stats maps through q and m. Their fetchers wrap each environment in a Call,
 * which reads the input argument, takes me from the context and picks one of the caller's
 * accounts. These maps are wired onto the schema parsed from SDL, with type resolvers choosing an
 * object type from an Acct's type or a map's __typename. A fetcher's exception becomes a
 * DataFetchingException error whose extensions carry the Fail code, or BAD_REQUEST for any other
 * exception. Mutations change accounts and rows in place and append entries to bank.pushes.
 */
class Call(val env: DataFetchingEnvironment, val bank: Bank) {
    @Suppress("UNCHECKED_CAST")
    val input: Map<String, Any?> = (env.getArgument<Any>("input") as? Map<String, Any?>) ?: emptyMap()
    fun s(key: String) = input[key] as String?
    /** The signed-in user; no valid access token is refused with NOT_AUTHORISED, the code on which the app drops its token and refreshes. */
    val me: User get() = env.graphQlContext.get<User>("user") ?: throw Fail("Unauthenticated", "NOT_AUTHORISED")
    /** An account of the signed-in user: the one named, else the first. */
    fun mine(id: Any?): Acct = (if (id == null) me.accounts.firstOrNull() else me.accounts.firstOrNull { it.id == id }) ?: throw Fail("Account not found")
    fun amount(key: String = "amount") = amountOf(input[key] as Map<*, *>?)
}

class GraphQLApi(private val bank: Bank, private val base: () -> String) {
    private val query = linkedMapOf<String, DataFetcher<*>>()
    private val mutation = linkedMapOf<String, DataFetcher<*>>()
    private val stats = linkedMapOf<String, DataFetcher<*>>()
    private val lost = mutableSetOf<String>()
    /** A business's licence verdict: verified by the licence it uploaded on its own licence page, no other file. */
    private fun licenceVerdict(a: Acct) {
        a.tradeLicense = if (a.licence?.isNotEmpty() == true) "VERIFIED" else "VERIFICATION_FAILED"
        a.verified = a.tradeLicense == "VERIFIED"
        // The TRADE_LICENSE_VERIFICATION_STATUS_UPDATED data push the app refetches the licence status on (MainViewModel).
        bank.pushes += mapOf("operationType" to "TRADE_LICENSE_VERIFICATION_STATUS_UPDATED", "operationId" to "${a.id}-TRADE_LICENSE_VERIFICATION", "accountId" to a.id)
    }
    private fun iso(t: String?) = if (t != null && t.all(Char::isDigit)) Instant.ofEpochMilli(t.toLong()).toString() else t ?: ""
    private fun q(name: String, f: Call.() -> Any?) { query[name] = DataFetcher { f(Call(it, bank)) } }
    private fun m(name: String, f: Call.() -> Any?) { mutation[name] = DataFetcher { f(Call(it, bank)) } }

    /** -Dsolsario.server.lostTransfers=true: a money operation's first call (by its [key]) hangs past the app's timeout and is dropped. */
    private fun loseFirstCall(key: String) {
        if (System.getProperty("solsario.server.lostTransfers") == "true" && lost.add(key)) { Thread.sleep(6000); throw Fail("Connection lost") }
    }

    /** Operation [id] done; the resent call of a dropped one ([key]) is taken as scheduled: its outcome comes from transferStatus. */
    private fun answerOp(id: String, key: String) = bank.op(id, "COMPLETED").let { if (key in lost) it + ("status" to "PENDING") else it }

    val graphQL: GraphQL

    fun execute(body: Map<String, Any?>, user: User?): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput(body["query"] as String)
            .operationName(body["operationName"] as String?)
            .variables((body["variables"] as Map<String, Any?>?) ?: emptyMap())
            .graphQLContext(if (user != null) mapOf("user" to user) else emptyMap())
            .build()
        return synchronized(bank) { graphQL.execute(input).toSpecification() }
    }

    init {
        auth(); profile(); money(); requests(); other()
        val byName = TypeResolver { env ->
            val o = env.getObject<Any>()
            env.schema.getObjectType(
                when (o) {
                    is Acct -> "Account"
                    is Map<*, *> -> o["__typename"] as String
                    else -> error("no type for $o")
                }
            )
        }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .type(newTypeWiring("Query").dataFetchers(query))
            .type(newTypeWiring("Mutation").dataFetchers(mutation))
            .type(newTypeWiring("Statistics").dataFetchers(stats))
            .type(newTypeWiring("Account").dataFetcher("requests", DataFetcher { env -> accountRequests(Call(env, bank), env.getSource<Acct>()!!) }))
            .type(newTypeWiring("AccountInfo").typeResolver { env ->
                env.schema.getObjectType(if (env.getObject<Acct>()!!.type == "BUSINESS") "BusinessAccount" else "PersonalAccount")
            })
        for (t in listOf("AuthStep", "CounterpartyV2", "BaseTransaction", "WithdrawalInstrument", "DepositInstrumentDetails", "Value"))
            wiring.type(newTypeWiring(t).typeResolver(byName))
        // The app reads a transaction's (and a request's) createdAt as epoch milliseconds (DateFormats.parseTimestamp); rows keep ISO.
        val epochMs = DataFetcher { env -> Instant.parse(env.getSource<Row>()!!["createdAt"] as String).toEpochMilli().toString() }
        for (t in Regex("type (\\w+) implements BaseTransaction").findAll(SDL).map { it.groupValues[1] } + "Request")
            wiring.type(newTypeWiring(t).dataFetcher("createdAt", epochMs))
        graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SDL), wiring.build()))
            .defaultDataFetcherExceptionHandler { p ->
                val message = p.exception.message ?: p.exception.toString()
                val error = object : GraphQLError {
                    override fun getMessage() = message
                    override fun getLocations() = listOfNotNull(p.sourceLocation)
                    override fun getErrorType() = ErrorType.DataFetchingException
                    override fun getPath() = p.path.toList()
                    override fun getExtensions() = mapOf<String, Any>("code" to ((p.exception as? Fail)?.code ?: "BAD_REQUEST"))
                }
                CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build())
            }.build()
    }

    private fun auth() {
        m("authenticate") {
            bank.sendSms(s("phoneNumber")!!)
            mapOf("nextStep" to mapOf("__typename" to "AuthChallenge", "name" to "SMS_VERIFICATION", "type" to "SMS_VERIFICATION", "fallbackUrl" to null))
        }
        m("answerAuthChallenge") {
            val sms = input["smsVerificationAnswer"] as Map<*, *>? ?: throw Fail("Answer missing")
            val phone = sms["phoneNumber"] as String
            bank.checkSms(phone, sms["verificationCode"] as String)
            mapOf("nextStep" to bank.session(bank.userByPhone(phone) ?: bank.newUser(phone)))
        }
        m("refreshSession") { bank.refresh(s("refreshToken")) }
        m("signUp") {
            val a = me.accounts.firstOrNull { it.type == s("type") } ?: bank.newAccount(me, s("type")!!)
            mapOf("challenges" to bank.challenges(a))
        }
        m("answerSignUpChallenge") {
            val a = mine(s("accountId"))
            // An answered ID check passes.
            if (s("name")!!.endsWith("_ID_VERIFICATION")) a.kycDone = true
            else a.webDone += s("name")!!
            // A business's licence challenge opens its licence page: answered, the licence uploaded there decides.
            if (s("name") == "TRADE_LICENSE_VERIFICATION" && a.type == "BUSINESS") licenceVerdict(a)
            mapOf("challenges" to bank.challenges(a))
        }
        m("initiateUpdatePhoneNumber") {
            if (bank.userByPhone(s("phoneNumber")!!) != null) throw Fail("This phone number is already in use")
            bank.sendSms(s("phoneNumber")!!); true
        }
        m("updatePhoneNumber") { bank.checkSms(s("phoneNumber")!!, s("verificationCode")!!); me.phoneNumber = s("phoneNumber")!!; me }
        q("legalDocumentUrls") {
            val t = s("accountType")!!.lowercase()
            mapOf("privacyUrl" to "${base()}/legal/$t/privacy", "termsUrl" to "${base()}/legal/$t/terms")
        }
    }

    private fun validZiiname(name: String?): String? = when {
        name == null || !Regex("[a-z0-9_.]{3,20}").matches(name) -> "Use 3 to 20 small letters, digits, dots or underscores"
        bank.byZiiname(name) != null -> "This username is taken"
        else -> null
    }

    private fun profile() {
        q("user") { me }
        q("account") { mine(input["id"]) }
        q("accountByZiiname") { bank.byZiiname(s("ziiname")!!) ?: throw Fail("No account with this username") }
        q("isZiinameValid") { validZiiname(s("ziiname")).let { mapOf("isValid" to (it == null), "message" to it) } }
        q("suggestedZiinames") {
            val stem = (s("fullName") ?: me.accounts.firstOrNull()?.displayName ?: "user").lowercase().replace(Regex("[^a-z0-9]+"), ".").trim('.').take(14).ifEmpty { "user" }
            (listOf(stem, stem.replace(".", "_"), stem.replace(".", "")) + (1..20).map { "$stem$it" }).distinct().filter { validZiiname(it) == null }.take(3)
        }
        m("updateZiiname") { mine(s("accountId")).apply { validZiiname(s("ziiname"))?.let { throw Fail(it) }; ziiname = s("ziiname") } }
        m("updateDisplayName") { mine(s("accountId")).apply { displayName = s("displayName")!!.trim().ifEmpty { throw Fail("Name can't be empty") } } }
        m("updateEmail") { mine(s("accountId")).apply { email = s("email")!!.takeIf { '@' in it } ?: throw Fail("Invalid email") } }
        m("updateProfilePicture") { mine(s("accountId")).apply { profilePictureUrl = s("profilePictureUrl") } }
        m("updateCoverPhoto") { mine(s("accountId")).apply { coverPhotoUrl = s("coverPhotoUrl") } }
        m("generateSignedUrl") {
            val meta = input["metadata"] as Map<*, *>
            val name = newId("file") + "." + meta["extension"]
            mapOf("signedUrl" to "${base()}/files/$name", "contentUrl" to "${base()}/files/$name")
        }
        m("generateInternalSignedUrl") { val name = newId("scan"); mapOf("signedUrl" to "${base()}/files/$name", "fileName" to name) }
        m("didUploadTradeLicense") {
            licenceVerdict(mine(s("accountId"))); true
        }
        q("getTradeLicenseVerificationStatus") {
            val a = mine(s("accountId"))
            // Its licence page opens in TradeLicenseWebViewFragment (settings, the failed-licence card), which closes on the payment
            // site; the sign-up challenge's (Bank.challenges) in ChallengeWebViewFragment, which closes on the company's: each ends there.
            mapOf("operationId" to "${a.id}-TRADE_LICENSE_VERIFICATION", "status" to a.tradeLicense, "fallbackUrl" to "${base()}/challenge/TRADE_LICENSE_VERIFICATION/${a.id}?done=https://paylink.example/done",
                "failureReason" to if (a.tradeLicense == "VERIFICATION_FAILED") "No trade license file was uploaded" else null)
        }
        q("zycConfiguration") {
            // The app reads the key's code as a number and its value as Base64.
            mapOf("secretKey" to mapOf("code" to "1", "value" to java.util.Base64.getEncoder().encodeToString(newId("key").toByteArray()), "expiry" to Instant.now().plusSeconds(3600).toString()),
                "configuration" to mapOf("data" to "{\"country\":\"ARE\"}"))
        }
        m("zycLivenessCheck") {
            val live = bank.files.containsKey(s("filename"))
            mapOf("data" to "{\"live\":$live,\"filename\":\"${s("filename")}\"}")
        }
        m("zycConfirmIdentity") {
            if (s("scanReference").isNullOrEmpty()) throw Fail("Scan reference missing")
            me.accounts.forEach { it.kycDone = true }; true
        }
        m("setNotificationSettings") {
            val a = mine(s("accountId"))
            (input["settings"] as List<*>).forEach { it as Map<*, *>; a.settings[it["type"] as String] = it["enabled"] as Boolean }
            a.notificationSettings
        }
        m("setPushToken") { me.pushTokens[s("deviceId")!!] = s("token")!!; true }
        m("deletePushTokens") { me.pushTokens.remove(s("deviceId")) != null }
    }

    private fun fees(v: BigDecimal, card: Boolean): Map<String, Any?> {
        val fee = if (card) bank.cardFee(v) else BigDecimal.ZERO
        return mapOf("fee" to money(fee), "totalAmount" to money(v.add(fee)), "message" to if (card) "A 2% card fee applies" else "No fees")
    }

    private fun limitsOf(a: Acct): Map<String, Any?> {
        val reset = Instant.now().atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1).plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC).toString()
        fun lim(l: BigDecimal, cur: BigDecimal, r: String?) = mapOf("limit" to money(l), "currentVolume" to money(cur), "message" to null, "limitResetAt" to r)
        return mapOf(
            "walletId" to a.wallet.id, "balance" to lim(BALANCE_LIMIT, a.wallet.amount, null),
            "transferVolume" to lim(TRANSFER_LIMIT, bank.monthVolume(a), reset), "externalPaymentVolume" to lim(TRANSFER_LIMIT, bank.linkVolume(a), reset),
            "rebateVolume" to lim(BigDecimal.ZERO, BigDecimal.ZERO, reset),
            "request" to mapOf("min" to money(REQUEST_MIN), "max" to money(TRANSFER_LIMIT), "message" to null),
            "withdrawal" to mapOf("min" to money(BigDecimal.TEN), "max" to money(a.wallet.amount), "message" to null)
        )
    }

    private fun targets(c: Call, users: String, accts: String): List<Acct> =
        (c.input[accts] as List<*>?).orEmpty().map { bank.acct(it as String) }.ifEmpty {
            (c.input[users] as List<*>?).orEmpty().map { u -> bank.users.firstOrNull { it.id == u }?.accounts?.firstOrNull() ?: throw Fail("User not found") } }
            .ifEmpty { throw Fail("No recipient") }

    private fun money() {
        q("limits") { limitsOf(bank.byWallet(s("walletId")).also { mine(it.id) }) }
        q("transferParams") {
            val a = mine(s("fromWalletId")?.let { bank.byWallet(it).id })
            mapOf("fees" to fees(amount(), input["depositInstrumentType"] != null),
                "transactionThreshold" to mapOf("min" to money(TRANSFER_MIN), "max" to money(TRANSFER_LIMIT.subtract(bank.monthVolume(a))), "message" to null))
        }
        q("qrMessage") { mapOf("feeMessage" to "Payments by QR code are free") }
        m("initiateTransfer") {
            loseFirstCall(s("operationId")!!)
            val from = mine(s("fromWalletId")?.let { bank.byWallet(it).id })
            val to = targets(this, "toUserIds", "toAccountIds")
            val v = amount()
            if (v < TRANSFER_MIN) throw Fail("The least amount to send is ${TRANSFER_MIN.toPlainString()} $CURRENCY")
            if (input["depositInstrument"] != null) bank.deposit(from, v.multiply(BigDecimal(to.size)), input["depositInstrument"] as Map<*, *>)
            else if (from.wallet.amount < v.multiply(BigDecimal(to.size))) throw Fail("Insufficient balance")
            to.forEach { bank.transfer(from, it, v, input["message"], input["media"], false) }
            // The resent call of a dropped one is taken as scheduled: its outcome comes from transferStatus
            answerOp(s("operationId")!!, s("operationId")!!)
        }
        q("transferStatus") { bank.ops[s("operationId")] ?: throw Fail("Unknown operation") }
        q("transactions") {
            val a = mine((input["accountFilter"] as Map<*, *>?)?.get("accountId"))
            val page = input["paginationInput"] as Map<*, *>
            val cp = input["counterpartyFilter"] as Map<*, *>?
            val type = s("transactionTypeFilter")?.let { t -> t.split('_').joinToString("") { it.lowercase().replaceFirstChar(Char::uppercase) } + "Transaction" }
            // The counterparty by the kind asked: another account, the card topped up from, the bank account cashed out to, a card payer's fingerprint.
            fun counterparty(t: Row): Any? = when (cp?.get("type")) {
                "DEPOSIT_INSTRUMENT" -> ((t["depositInstrument"] as? Map<*, *>)?.get("details") as? Map<*, *>)?.get("id")
                "WITHDRAWAL_INSTRUMENT" -> (t["withdrawalInstrument"] as? Map<*, *>)?.get("id")
                "FINGERPRINT" -> t["fingerprint"] ?: (t["counterpartyV2"] as? Map<*, *>)?.get("fingerprint")
                else -> (t["counterpartyV2"] as? Acct)?.id
            }
            val all = a.txns.filter { t -> (type == null || t["__typename"] == type) && (cp == null || counterparty(t) == cp["id"]) }
            val from = (page["after"] as String?)?.let { c -> all.indexOfFirst { it["transactionId"] == c } + 1 } ?: 0
            val slice = all.drop(from).take((page["first"] as Number).toInt())
            val len = if (s("timeGrouping") == "MONTH") 7 else 10
            mapOf(
                "pageInfo" to mapOf("hasNextPage" to (from + slice.size < all.size), "endCursor" to (slice.lastOrNull()?.get("transactionId") ?: "")),
                "groups" to slice.groupBy { (it["createdAt"] as String).take(len) }.map { (date, ts) ->
                    mapOf("date" to LocalDate.parse(if (len == 7) "$date-01" else date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toString(), "summary" to money(ts.fold(BigDecimal.ZERO) { s, t -> s.add(t["_value"] as BigDecimal) }),
                        "transactions" to ts.map { mapOf("cursor" to it["transactionId"], "transaction" to it) })
                })
        }
        q("transactionById") { mine(s("accountId")).txns.firstOrNull { it["transactionId"] == s("id") } ?: throw Fail("Transaction not found") }
        q("transactionsCsv") {
            val a = mine(s("accountId"))
            val rows = a.txns.reversed()
                .filter { t -> (t["_value"] as BigDecimal).signum() != 0 && iso(s("sinceTimeStamp")) <= t["createdAt"] as String && (s("toTimeStamp") == null || (t["createdAt"] as String) <= iso(s("toTimeStamp"))) }
            // A period with no transactions has no file to share: empty, as the app's export reads it.
            if (rows.isEmpty()) "" else "date,type,direction,amount,currency,counterparty,message\n" + rows.joinToString("") { t ->
                    val v = t["_value"] as BigDecimal
                    listOf(t["createdAt"], t["__typename"].toString().removeSuffix("Transaction"), if (v.signum() < 0) "DEBIT" else "CREDIT",
                        v.abs().toPlainString(), CURRENCY, (t["counterpartyV2"] as? Acct)?.ziiname ?: "", (t["message"] ?: "").toString().replace(',', ' ')).joinToString(",") + "\n"
                }
        }
        q("statistics") { mapOf<String, Any?>() }
        fun since(c: Call) = c.mine(c.s("accountId")).txns.filter { (it["_value"] as BigDecimal).signum() > 0 && (it["createdAt"] as String) >= iso(c.s("sinceTimeStamp")) }
        stats["incomingTransactionsCount"] = DataFetcher { Call(it, bank).let { c -> mapOf("count" to since(c).size, "sinceTimeStamp" to c.s("sinceTimeStamp")) } }
        stats["revenue"] = DataFetcher { Call(it, bank).let { c -> mapOf("amount" to money(since(c).fold(BigDecimal.ZERO) { s, t -> s.add(t["_value"] as BigDecimal) })) } }
        stats["statistics"] = DataFetcher { Call(it, bank).let { c -> val a = c.mine(c.s("accountId")); listOf(
            mapOf("id" to "balance", "name" to "Balance", "value" to money(a.wallet.amount) + ("__typename" to "Money")),
            mapOf("id" to "transactions", "name" to "Transactions", "value" to mapOf("__typename" to "Measurement", "amount" to a.txns.size.toString(), "unit" to "count"))) } }
        // Home statistics: payments are what others paid in (transfers, invoices, payment links); times in epoch milliseconds.
        fun ms(t: Row) = Instant.parse(t["createdAt"] as String).toEpochMilli()
        fun payments(a: Acct) = a.txns.filter { (it["_value"] as BigDecimal).signum() > 0 && it["__typename"] in listOf("TransferTransaction", "InvoiceTransaction", "ExternalPaymentTransaction") }
        fun from(c: Call) = c.s("fromTimestamp")!!.toLong()
        q("paymentResponse") {
            val since = payments(mine(s("accountId"))).filter { ms(it) >= from(this) }
            // Counted from the last exit; when that was before today (toTimestamp), from the first of those payments.
            val start = if (from(this) >= s("toTimestamp")!!.toLong()) from(this) else since.minOfOrNull(::ms) ?: from(this)
            mapOf("count" to since.size, "timestamp" to start.toString())
        }
        q("homeStatistics") {
            val a = mine(s("accountId"))
            val all = payments(a)
            val total = all.fold(BigDecimal.ZERO) { s, t -> s.add(t["_value"] as BigDecimal) }
            listOfNotNull(mapOf("id" to "balance", "title" to "Balance", "measurementValue" to null, "fiatLikeMoney" to a.wallet.balance),
                mapOf("id" to "payments", "title" to "Payments received", "measurementValue" to mapOf("measurement" to all.size.toString(), "unit" to null), "fiatLikeMoney" to null),
                if (all.isEmpty()) null else mapOf("id" to "average", "title" to "Average payment", "measurementValue" to null,
                    "fiatLikeMoney" to money(total.divide(BigDecimal(all.size), 2, java.math.RoundingMode.HALF_UP))))
        }
        q("moneyRequestHomeSummary") {
            // Paid requests, invoices and payment links since fromTimestamp.
            val paid = payments(mine(s("accountId"))).filter { ms(it) >= from(this) && (it["__typename"] != "TransferTransaction" || it["wasRequest"] == true) }
            mapOf("summary" to money(paid.fold(BigDecimal.ZERO) { s, t -> s.add(t["_value"] as BigDecimal) }))
        }
        m("initiateRefund") {
            val a = bank.byWallet(s("fromWalletId")).also { mine(it.id) }
            val t = a.txns.firstOrNull { it["transactionId"] == s("transactionId") } ?: throw Fail("Transaction not found")
            val v = t["_value"] as BigDecimal
            if (v.signum() <= 0 || t["refunded"] == true) throw Fail("This payment can't be refunded")
            bank.debit(a, v)
            val other = (t["counterpartyV2"] as? Acct)?.also { bank.credit(it, v) }
            val cp: Any? = other ?: t["counterpartyV2"] ?: mapOf("__typename" to "CounterpartyDetails", "name" to t["cardholderName"], "cardholderName" to t["cardholderName"], "last4" to t["last4"], "scheme" to t["scheme"])
            t["refunded"] = true
            val refund = bank.addTxn(a, "RefundTransaction", v.negate(), mapOf("status" to "COMPLETED", "counterparty" to cp, "tip" to null))
            other?.let { bank.addTxn(it, "RefundTransaction", v, mapOf("status" to "COMPLETED", "counterparty" to a, "tip" to null)) }
            // The refund's TRANSFER_STATUS_UPDATED data push (the app refreshes the user on any push).
            bank.op(newId("op"), "COMPLETED").also { bank.pushes += mapOf("operationType" to "TRANSFER_STATUS_UPDATED", "operationId" to it["operationId"].toString(),
                "transactionId" to refund["transactionId"].toString(), "transactionStatus" to "COMPLETED") }
        }
        q("withdrawalFees") { mapOf("fees" to fees(amount(), false)) }
        q("withdrawalThresholds") { mapOf("thresholds" to listOf(mapOf("max" to money(bank.byWallet(s("walletId")).wallet.amount), "daysToProcess" to 2))) }
        m("initiateWithdrawal") {
            val a = mine(s("fromWalletId")?.let { bank.byWallet(it).id })
            val bankAcct = a.bank.firstOrNull { it["id"] == (input["withdrawalInstrument"] as Map<*, *>)["id"] } ?: throw Fail("Bank account not found")
            bank.debit(a, amount())
            bank.addTxn(a, "WithdrawalTransaction", amount().negate(), mapOf("withdrawalInstrument" to bankAcct, "status" to "PENDING"))
            bank.op(s("operationId")!!, "PENDING")
        }
        m("addBankAccountDetails") {
            val iban = s("iban")!!.replace(" ", "").uppercase()
            if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{10,30}").matches(iban)) throw Fail("Invalid IBAN")
            mutableMapOf<String, Any?>("__typename" to "BankAccountDetails", "id" to newId("bank"), "iban" to iban, "beneficiaryName" to s("beneficiaryName"),
                "swift" to "BANK${iban.substring(0, 2)}XX", "beneficiaryBank" to "Bank ${iban.substring(4, 8)}").also { mine(s("accountId")).bank.add(0, it) }  // newest first: the app takes the first as the account's
        }
        m("updateBankAccountDetails") {
            val b = me.accounts.flatMap { it.bank }.firstOrNull { it["id"] == s("id") } ?: throw Fail("Bank account not found")
            b.also { it["beneficiaryName"] = s("beneficiaryName") }
        }
        m("addPhysicalCard") {
            val number = bank.vault[s("cardNumberAlias")] ?: throw Fail("Card details not found in the vault")
            if (bank.vault[s("cvvAlias")] == null) throw Fail("Card security code not found in the vault")
            val exp = input["expiryDate"] as Map<*, *>
            val card: Row = mutableMapOf("__typename" to "PhysicalCard", "id" to newId("card"), "last4" to number.takeLast(4),
                "expiryDate" to mapOf("month" to exp["month"], "year" to exp["year"]), "scheme" to when (number.firstOrNull()) { '4' -> "VISA"; '5' -> "MASTERCARD"; else -> "CARD" })
            mine(s("accountId")).cards += card
            mapOf("status" to "ACTIVE", "card" to card, "redirectUrl" to null)
        }
        q("paymentCardParams") { mine(s("accountId")); mapOf("gid" to "S_ON") }
    }

    private fun accountRequests(c: Call, a: Acct): Map<String, Any?> {
        if (a.user !== c.me) throw Fail("Account not found")
        val all = bank.requests.filter { it["_payer"] === a && it["_status"] == "CREATED" }
        val from = (c.s("after")?.takeIf { it.isNotEmpty() })?.let { id -> all.indexOfFirst { it["id"] == id } + 1 } ?: 0
        val slice = all.drop(from).take((c.input["first"] as Number?)?.toInt() ?: 20)
        return mapOf("pageInfo" to mapOf("hasNextPage" to (from + slice.size < all.size), "endCursor" to (slice.lastOrNull()?.get("id") ?: "")),
            "edges" to slice.map { mapOf("cursor" to it["id"], "request" to it) })
    }

    /** By the request's id (Pay tab) or by one of its two transactions' ids (transaction detail: the app's requestTransactionId). */
    private fun requestById(c: Call): Row = bank.requests.firstOrNull { r -> r["_status"] == "CREATED" &&
        (r["id"] == c.s("id") || listOf(r["_tx1"], r["_tx2"]).any { (it as Row)["transactionId"] == c.s("id") }) } ?: throw Fail("Request not found")

    /** A request paid (COMPLETED), declined or cancelled (null): its rows leave the history (a paid one shows as its transfer, `wasRequest`). */
    private fun closeRequest(r: Row, status: String?) {
        r["_status"] = status ?: "CLOSED"
        for (t in listOf(r["_tx1"] as Row, r["_tx2"] as Row)) listOf(r["_payer"], r["requesterAccount"]).forEach { (it as Acct).txns.remove(t) }
        requestPush(r)
    }

    /** The REQUEST_STATUS_UPDATED data push the app refreshes its request lists on. */
    private fun requestPush(r: Row) {
        bank.pushes += mapOf("operationType" to "REQUEST_STATUS_UPDATED", "operationId" to newId("op"), "transactionId" to (r["_tx1"] as Row)["transactionId"].toString())
    }

    private fun requests() {
        m("createRequest") {
            val requester = mine(s("requesterAccountId"))
            val v = amount()
            if (v < REQUEST_MIN || v > TRANSFER_LIMIT) throw Fail("Amount out of range")
            for (payer in targets(this, "payingUserIds", "payingAccountIds")) {
                if (payer === requester) throw Fail("You can't request money from yourself")
                val extra = mapOf("message" to input["message"], "media" to input["media"], "status" to "CREATED", "_value" to BigDecimal.ZERO)
                bank.requests += mutableMapOf("id" to newId("req"), "amount" to money(v), "_value" to v, "message" to input["message"], "media" to input["media"],
                    "requesterAccount" to requester, "_payer" to payer, "createdAt" to now(), "_status" to "CREATED",
                    "_tx1" to bank.addTxn(requester, "RequestTransaction", v, extra + mapOf("direction" to "CREDIT", "counterpartyV2" to payer)),
                    "_tx2" to bank.addTxn(payer, "RequestTransaction", v.negate(), extra + mapOf("direction" to "DEBIT", "counterpartyV2" to requester)))
                requestPush(bank.requests.last())
            }
            true
        }
        m("approveRequest") {
            loseFirstCall(s("id")!!)
            val r = requestById(this)
            val payer = r["_payer"] as Acct
            if (payer.user !== me) throw Fail("Request not found")
            val v = r["_value"] as BigDecimal
            input["depositInstrument"]?.let { bank.deposit(payer, v, it as Map<*, *>) }
            bank.transfer(payer, r["requesterAccount"] as Acct, v, r["message"], r["media"], true)
            closeRequest(r, "COMPLETED")
            answerOp(newId("op"), s("id")!!)
        }
        m("declineRequest") { requestById(this).also { if ((it["_payer"] as Acct).user !== me) throw Fail("Request not found") }.let { closeRequest(it, null) }; true }
        m("cancelRequest") { requestById(this).also { if ((it["requesterAccount"] as Acct).user !== me) throw Fail("Request not found") }.let { closeRequest(it, null) }; true }
        m("createExternalRequest") {
            bank.newLink(mine(s("requesterAccountId")), amount(), input["message"], input["media"], input["createInvoice"] == true)["referenceId"]
        }
        q("externalRequest") { bank.externals[s("id")]?.takeIf { it["_status"] != "CANCELLED" } ?: throw Fail("Payment link not found") }
        m("payInvoice") {
            loseFirstCall(s("operationId")!!)
            val e = bank.externals[s("referenceId")]?.takeIf { it["_status"] == "CREATED" } ?: throw Fail("This invoice can't be paid")
            val to = e["requesterAccount"] as Acct
            val v = (e["_value"] as BigDecimal).add(amountOf(input["tip"] as Map<*, *>?))
            val instrument = input["paymentInstrument"] as Map<*, *>?
            val payer = s("accountId")?.let { mine(it) }
            val isInvoice = e["isInvoice"] == true
            val info = bank.linkInfo(e, input["tip"])
            if (payer != null) {
                instrument?.let { i -> bank.deposit(payer, v, mapOf("physicalCard" to i["savedCard"], "applePay" to i["applePay"])) }
                if (!isInvoice) bank.transfer(payer, to, v, e["message"], e["media"], true).also { to.txns.first()["referenceId"] = e["referenceId"] }  // paid through the link
                else {
                    bank.debit(payer, v); bank.credit(to, v)
                    bank.addTxn(payer, "InvoiceTransaction", v.negate(), info + mapOf("direction" to "DEBIT", "counterpartyV2" to to, "status" to "PAID"))
                    bank.addTxn(to, "InvoiceTransaction", v, info + mapOf("direction" to "CREDIT", "counterpartyV2" to payer, "status" to "PAID"))
                }
            } else {
                val card = instrument?.get("cardDetails") as Map<*, *>? ?: throw Fail("Payment details missing")
                val number = bank.vault[card["cardNumberAlias"]] ?: throw Fail("Card details not found in the vault")
                bank.payByCard(e, v, info, card["cardholderName"], number)
            }
            if (isInvoice) e["_status"] = "FULFILLED"
            mapOf("operationId" to s("operationId"), "status" to "COMPLETED")
        }
        m("cancelInvoice") {
            val e = bank.externals[s("invoiceId")]?.takeIf { (it["requesterAccount"] as Acct).user === me && it["_status"] == "CREATED" } ?: throw Fail("Invoice not found")
            e["_status"] = "CANCELLED"; true
        }
    }

    private fun referral(a: Acct, name: String, phone: String?, type: String) = mutableMapOf<String, Any?>(
        "inviteId" to newId("invite"), "status" to "CREATED", "type" to type, "reward" to money(BigDecimal.TEN), "rewardRevealed" to false,
        "refereeName" to name, "refereeV2" to null, "_phone" to phone, "_referrer" to a)

    private fun accept(a: Acct, referrerName: String, firstName: String, phone: String): Boolean {
        if (a.received != null) throw Fail("A referral was already accepted")
        val referrer = bank.byZiiname(referrerName)?.takeIf { it.user !== a.user } ?: throw Fail("Unknown referrer")
        val r = referrer.sent.firstOrNull { it["_phone"] == phone && it["status"] == "CREATED" }
            ?: referral(referrer, firstName.ifBlank { a.displayName ?: phone }, phone, "REFERRAL_LINK").also { referrer.sent += it }
        r["status"] = "ACCEPTED"; r["refereeV2"] = a
        a.received = mutableMapOf("inviteId" to r["inviteId"], "status" to "ACCEPTED", "type" to r["type"], "reward" to money(BigDecimal.TEN), "rewardRevealed" to false, "referrerV2" to referrer)
        return true
    }

    /** Seeds accepted link referrals: `referrer>referee` items (ziinames of seeded users) separated by commas. */
    fun seedReferrals(spec: String) {
        for ((from, to) in spec.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { it.split('>') }) {
            val referee = bank.byZiiname(to) ?: throw Fail("No user $to")
            accept(referee, from, "", referee.user.phoneNumber)
        }
    }

    private fun other() {
        m("syncContacts") { (input["contacts"] as List<*>).forEach { c -> c as Map<*, *>; me.contacts += c["phoneNumber"] as String; (c["additionalPhoneNumbers"] as List<*>?)?.forEach { me.contacts += it as String } }; true }
        q("contactsV2") {
            val self = mine(s("accountId"))
            val text = s("query")?.lowercase()?.takeIf { it.isNotBlank() }
            bank.accounts.values.filter { a -> a !== self && a.status == "ACTIVE" &&
                if (text == null) a.user.phoneNumber in me.contacts else listOf(a.ziiname, a.displayName).any { it?.lowercase()?.contains(text) == true } }
        }
        q("suggestedCounterpartiesV2") {
            mine(s("accountId")).txns.mapNotNull { it["counterpartyV2"] }.distinctBy { (it as? Acct)?.id ?: it }.take((input["contactsLimit"] as Number).toInt())
        }
        q("nonUserContacts") {
            val invited = me.accounts.flatMap { it.sent }.map { it["_phone"] }.toSet()
            me.contacts.filter { bank.userByPhone(it) == null }.map { mapOf("phoneNumber" to it, "invited" to (it in invited), "numberOfContactsOnSolsario" to bank.users.count { u -> it in u.contacts }) }
        }
        m("referContacts") {
            val a = mine(s("accountId"))
            (input["contacts"] as List<*>).map { c -> c as Map<*, *>
                referral(a, c["firstName"] as String, (c["phoneNumbers"] as List<*>).firstOrNull() as String?, "PERSONAL_INVITE").also { a.sent += it } }
        }
        m("acceptReferral") { accept(mine(s("accountId")), s("referrerUsername")!!, s("refereeFirstName")!!, s("refereePhoneNumber") ?: me.phoneNumber) }
        m("revealRewards") {
            val a = mine(s("accountId"))
            val ids = (input["inviteIds"] as List<*>).toSet()
            for (r in a.sent + listOfNotNull(a.received)) if (r["inviteId"] in ids && r["status"] == "ACCEPTED" && r["rewardRevealed"] != true) {
                r["rewardRevealed"] = true; r["status"] = "COMPLETED"
                bank.credit(a, BigDecimal.TEN)
                bank.addTxn(a, "ConditionalPromotionTransaction", BigDecimal.TEN, mapOf("condition" to if (r === a.received) "REFEREE_TRANSFER_PROMOTION" else "REFERRER_PROMOTION", "message" to "Referral reward"))
            }
            true
        }
        q("referralCopy") {
            mapOf("inviteScreenSubtitle" to "You both get ${CURRENCY} 10 when a friend joins", "referralLinkScreenTitle" to "Share your link",
                "discoveryCardSubtitle" to "Invite friends and earn rewards", "loginScreenCardMessage" to "Invited by a friend? Sign up to get your reward")
        }
        q("referralFlowAccess") {
            // READ_ONLY (takes and sees a referral reward) for a visitor, an account still signing up, one an invite waits for,
            // or one referred whose reward is still hidden; FULL (invites) otherwise, or the run's `solsario.server.referralAccess`.
            val user = env.graphQlContext.get<User>("user")
            val a = user?.let { mine(s("accountId")) }
            if (a == null || a.status != "ACTIVE" || a.received?.get("rewardRevealed") == false ||
                bank.accounts.values.any { o -> o.sent.any { it["_phone"] == user.phoneNumber && it["status"] == "CREATED" } }) "READ_ONLY"
            else System.getProperty("solsario.server.referralAccess", "FULL")
        }
        q("getWelcomeScreenCopy") { mapOf("welcomeScreenBusinessFeesMessage" to "Accept card payments at a ${CARD_FEE.movePointRight(2).stripTrailingZeros().toPlainString()}% fee") }
        q("promotionCreditExpectation") { mapOf("inWaitList" to false, "amount" to money(if (me.accounts.any { it.received != null }) BigDecimal.TEN else BigDecimal.ZERO)) }
    }
}
