// Stand-in: the state behind the app's GraphQL API (users, accounts, wallets, transactions, requests, invoices,
// cards, referrals), in memory; every answer of GraphQLApi is computed from it.
package server

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.UUID

typealias Row = MutableMap<String, Any?>

const val CURRENCY = "AED"
const val INVITE_ALLOWANCE = 5
val CARD_FEE: BigDecimal = BigDecimal("0.02")
val TRANSFER_LIMIT: BigDecimal = BigDecimal(50_000)
val BALANCE_LIMIT: BigDecimal = BigDecimal(100_000)
/** The least amount a transfer moves (transferParams' `min`) and a request asks for (limits' `request.min`). */
val TRANSFER_MIN: BigDecimal = BigDecimal.ONE
val REQUEST_MIN: BigDecimal = BigDecimal.ONE

fun newId(prefix: String) = prefix + "-" + UUID.randomUUID().toString().substring(0, 8)
/** The web challenges a run asks for in sign-up (`solsario.server.web`, comma-separated types). */
fun webChallenges() = System.getProperty("solsario.server.web").orEmpty().split(',').filter { it.isNotBlank() }
fun now(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

fun money(v: BigDecimal, currency: String = CURRENCY): Map<String, Any?> {
    val units = v.setScale(0, RoundingMode.DOWN)
    return mapOf("units" to units.toInt(), "nanos" to v.subtract(units).movePointRight(9).toInt(), "currencyCode" to currency)
}

fun amountOf(m: Map<*, *>?): BigDecimal =
    if (m == null) BigDecimal.ZERO
    else BigDecimal((m["units"] as Number).toLong()).add(BigDecimal((m["nanos"] as Number).toLong()).movePointLeft(9)).stripTrailingZeros()

class User(val id: String, var phoneNumber: String) {
    val accounts = mutableListOf<Acct>()
    val contacts = linkedSetOf<String>()
    val pushTokens = mutableMapOf<String, String>()
}

class Wallet(val id: String, private val owner: Acct) {
    var amount: BigDecimal = BigDecimal.ZERO
    val balance get() = money(amount)
    /** A wallet opens once its account has finished sign-up. */
    val status get() = if (owner.status == "ACTIVE") "ACTIVE" else "INACTIVE"
}

class Acct(val id: String, val user: User, val type: String) {
    var ziiname: String? = null
    var displayName: String? = null
    var email: String? = null
    var profilePictureUrl: String? = null
    var coverPhotoUrl: String? = null
    var verified = false
    var kycDone = false
    var tradeLicense = "UNVERIFIED"
    /** The trade licence file this account uploaded on its licence page (RestStandIns `/challenge/TRADE_LICENSE_VERIFICATION/ID`). */
    var licence: ByteArray? = null
    /** A seeded business that is active before its licence is verified (seed's 7th field: ACTIVE). */
    var activeUnverified = false
    /** The web challenges (`solsario.server.web`) this account has answered. */
    val webDone = mutableSetOf<String>()
    val wallet = Wallet("wallet-$id", this)
    val bank = mutableListOf<Row>()
    val cards = mutableListOf<Row>()
    val settings = linkedMapOf("PROMOTION" to true, "TRANSACTION" to true)
    val txns = mutableListOf<Row>()
    val sent = mutableListOf<Row>()
    var received: Row? = null

    /** ACTIVE once every sign-up step is done (see Bank.challenges). */
    val status get() = if (ziiname != null && email != null && kycDone && (type != "BUSINESS" || tradeLicense == "VERIFIED" || activeUnverified) && webDone.containsAll(webChallenges())) "ACTIVE" else "ONBOARDING"
    val info get() = this
    val wallets get() = listOf(wallet)
    val bankDetails get() = bank
    val physicalCards get() = cards
    /** The invites this account may still send (the settings show "Invite friends" while some are left). */
    val numberOfInvites get() = (INVITE_ALLOWANCE - sent.size).coerceAtLeast(0)
    val notificationSettings get() = settings.map { mapOf("type" to it.key, "enabled" to it.value) }
    val referrals
        get() = mapOf(
            "sentReferrals" to sent, "receivedReferral" to received,
            "bonusReferral" to mapOf("numberOfReferralsRequired" to 5, "currentNumberOfReferrals" to sent.count { it["status"] != "CREATED" })
        )
}

/** A refusal, answered as a GraphQL error whose `code` extension is [code]. */
class Fail(message: String, val code: String = "BAD_REQUEST") : RuntimeException(message)

/** The in-memory bank: one instance per started server. */
class Bank {
    val users = mutableListOf<User>()
    val accounts = linkedMapOf<String, Acct>()
    val tokens = mutableMapOf<String, Pair<User, Instant>>()
    val refreshTokens = mutableMapOf<String, Pair<User, Instant>>()
    val smsCodes = mutableMapOf<String, String>()
    val ops = mutableMapOf<String, Row>()
    val requests = mutableListOf<Row>()
    val externals = linkedMapOf<String, Row>()
    val files = mutableMapOf<String, ByteArray>()
    val vault = mutableMapOf<String, String>()
    /** Data pushes waiting for the device (the runner delivers them as `push`): a request's status changed. */
    val pushes = java.util.concurrent.ConcurrentLinkedQueue<Map<String, String>>()

    /** The code "sent" by SMS: fixed so scripted runs can type it (`solsario.server.sms`). */
    fun sendSms(phone: String) { smsCodes[phone] = System.getProperty("solsario.server.sms", "123456") }

    fun checkSms(phone: String, code: String) {
        if (smsCodes[phone] == null || smsCodes[phone] != code) throw Fail("Invalid verification code")
        smsCodes.remove(phone)
    }

    fun userByPhone(phone: String) = users.firstOrNull { it.phoneNumber == phone }
    fun acct(id: String?) = accounts[id] ?: throw Fail("Account not found")
    fun byZiiname(name: String) = accounts.values.firstOrNull { it.ziiname.equals(name, true) }
    fun byWallet(id: String?) = accounts.values.firstOrNull { it.wallet.id == id } ?: throw Fail("Wallet not found")

    fun newUser(phone: String) = User(newId("user"), phone).also { users += it }

    fun newAccount(user: User, type: String) = Acct(newId("acct"), user, type).also {
        user.accounts += it; accounts[it.id] = it
    }

    /**
     * A new session: an access token for an hour and a refresh token for 30 days, or the lifetimes in seconds of
     * `solsario.server.tokenLifetime=ACCESS[:REFRESH]`.
     */
    fun session(user: User): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        val lifetimes = System.getProperty("solsario.server.tokenLifetime").orEmpty().split(':').map { it.toLongOrNull() }
        val expires = Instant.now().plusSeconds(lifetimes.getOrNull(0) ?: 3600)
        val refreshExpires = Instant.now().plusSeconds(lifetimes.getOrNull(1) ?: (30 * 86400))
        tokens[access] = user to expires
        refreshTokens[refresh] = user to refreshExpires
        return mapOf(
            "__typename" to "AuthSession",
            "accessToken" to mapOf("value" to access, "expiresAt" to expires.toEpochMilli().toString()),
            "refreshToken" to mapOf("value" to refresh, "expiresAt" to refreshExpires.toEpochMilli().toString())
        )
    }

    fun userFor(token: String?) = tokens[token]?.takeIf { it.second.isAfter(Instant.now()) }?.first

    /** A new session for a refresh token, which is used up; an unknown or expired one is refused with the code the app reads. */
    fun refresh(token: String?): Map<String, Any?> {
        val (user, until) = refreshTokens.remove(token) ?: throw Fail("Invalid refresh token", "refresh_token_not_found")
        if (!until.isAfter(Instant.now())) throw Fail("Refresh token expired", "refresh_token_expired")
        return session(user)
    }

    /** Sign-up steps of an account, each status read from the account. */
    fun challenges(a: Acct): List<Map<String, Any?>> {
        fun c(type: String, done: String, title: String) = mapOf(
            "name" to type, "type" to type, "status" to done, "isBlocking" to true, "operationId" to "${a.id}-$type",
            "title" to title, "description" to null, "fallbackUrl" to null
        )
        val list = mutableListOf(
            c("SETTING_ZIINAME", if (a.ziiname != null) "COMPLETE" else "UNFULFILLED", "Choose your username"),
            c("SETTING_EMAIL", if (a.email != null) "COMPLETE" else "UNFULFILLED", "Add your email"),
        )
        // Web challenges a run asks for (`solsario.server.web=ONBOARDING_ELIGIBILITY,ADDRESS_VERIFICATION,...`): each waits
        // until the app answers it; its page is the stand-in's (RestStandIns `/challenge/`).
        webChallenges().forEach {
            list += c(it, if (it in a.webDone) "COMPLETE" else "UNFULFILLED", it.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase)) +
                ("fallbackUrl" to "${StandInServers.baseUrl}/challenge/$it")
        }
        // The app routes either vendor's challenge and holds no rule for which one; runs pick it (`solsario.server.kyc`: ZYC or IXREREX).
        list += c(System.getProperty("solsario.server.kyc", "ZYC") + "_ID_VERIFICATION", if (a.kycDone) "COMPLETE" else "UNFULFILLED", "Verify your identity")
        if (a.type == "BUSINESS") list += c(
            "TRADE_LICENSE_VERIFICATION",
            mapOf("VERIFIED" to "COMPLETE", "PENDING" to "PENDING", "VERIFICATION_FAILED" to "FAILED")[a.tradeLicense] ?: "UNFULFILLED",
            "Upload your trade license"
        ) + ("fallbackUrl" to "${StandInServers.baseUrl}/challenge/TRADE_LICENSE_VERIFICATION/${a.id}")  // its licence page
        return list
    }

    fun addTxn(a: Acct, type: String, value: BigDecimal, extra: Map<String, Any?>, fee: BigDecimal = BigDecimal.ZERO): Row {
        val t: Row = mutableMapOf(
            "__typename" to type, "transactionId" to newId("tx"), "createdAt" to now(), "_value" to value,
            "amount" to money(value.abs()), "totalAmount" to money(value.abs().add(fee)),
            "fees" to mapOf("transferFee" to money(fee), "feeRebate" to money(BigDecimal.ZERO)), "media" to emptyList<Any>()
        )
        t.putAll(extra)
        a.txns.add(0, t)
        return t
    }

    private fun thisMonth(t: Row) = (t["createdAt"] as String) >= Instant.now().atZone(ZoneOffset.UTC).toLocalDate().withDayOfMonth(1).toString()

    fun monthVolume(a: Acct): BigDecimal =
        a.txns.filter { (it["_value"] as BigDecimal).signum() < 0 && thisMonth(it) && it["__typename"] != "WithdrawalTransaction" }
            .fold(BigDecimal.ZERO) { s, t -> s.add((t["_value"] as BigDecimal).negate()) }

    /** What [a] received this month through its payment links, from payers with an account or by card (rows with the link's referenceId). */
    fun linkVolume(a: Acct): BigDecimal =
        a.txns.filter { (it["_value"] as BigDecimal).signum() > 0 && it["referenceId"] != null && thisMonth(it) }
            .fold(BigDecimal.ZERO) { s, t -> s.add(t["_value"] as BigDecimal) }

    fun debit(a: Acct, v: BigDecimal) {
        if (v.signum() <= 0) throw Fail("Amount must be positive")
        if (a.wallet.amount < v) throw Fail("Insufficient balance")
        a.wallet.amount = a.wallet.amount.subtract(v)
    }

    fun credit(a: Acct, v: BigDecimal) {
        if (a.wallet.amount.add(v) > BALANCE_LIMIT) throw Fail("The recipient's balance limit would be exceeded")
        a.wallet.amount = a.wallet.amount.add(v)
    }

    fun cardFee(v: BigDecimal): BigDecimal = v.multiply(CARD_FEE).setScale(2, RoundingMode.HALF_UP)

    /** Tops a wallet up from a saved card or a wallet pay token: the card pays amount plus the card fee. */
    fun deposit(a: Acct, v: BigDecimal, instrument: Map<*, *>?) {
        val card = (instrument?.get("physicalCard") as? Map<*, *>)?.let { p -> a.cards.firstOrNull { it["id"] == p["id"] } ?: throw Fail("Card not found") }
        val type = when { card != null -> "PhysicalCard"; instrument?.get("applePay") != null -> "ApplePay"; else -> "GooglePay" }
        credit(a, v)
        addTxn(a, "DepositTransaction", v, mapOf("depositInstrument" to mapOf("type" to type, "details" to card), "message" to null, "status" to "COMPLETED"), cardFee(v))
    }

    fun transfer(from: Acct, to: Acct, v: BigDecimal, message: Any?, media: Any?, wasRequest: Boolean) {
        if (from === to) throw Fail("You can't send money to yourself")
        if (monthVolume(from).add(v) > TRANSFER_LIMIT) throw Fail("This transfer is over your monthly limit")
        debit(from, v)
        credit(to, v)
        val m = mapOf("message" to message, "media" to (media ?: emptyList<Any>()), "wasRequest" to wasRequest, "status" to "COMPLETED")
        addTxn(from, "TransferTransaction", v.negate(), m + mapOf("direction" to "DEBIT", "counterpartyV2" to to))
        addTxn(to, "TransferTransaction", v, m + mapOf("direction" to "CREDIT", "counterpartyV2" to from))
    }

    fun op(id: String, status: String, failure: String? = null): Row =
        mutableMapOf<String, Any?>("operationId" to id, "status" to status, "actionUrl" to null, "failureMessage" to failure).also { ops[id] = it }

    /** A payment link of [a], as the app's createExternalRequest makes it. */
    fun newLink(a: Acct, v: BigDecimal, message: Any?, media: Any?, invoice: Boolean): Row {
        val id = newId("pay")
        return mutableMapOf<String, Any?>("referenceId" to id, "operationId" to newId("op"), "isInvoice" to invoice, "amount" to money(v),
            "_value" to v, "message" to message, "media" to media, "requesterAccount" to a, "_status" to "CREATED").also { externals[id] = it }
    }

    fun linkInfo(e: Row, tip: Any?) = mapOf("message" to e["message"], "media" to e["media"], "tip" to tip, "refunded" to false, "referenceId" to e["referenceId"],
        "invoiceName" to e["message"], "depositId" to null)

    /** A payer with no account pays link [e] by card (the payment page's card path): the requester gets [v]. */
    fun payByCard(e: Row, v: BigDecimal, info: Map<String, Any?>, holder: Any?, number: String) {
        val to = e["requesterAccount"] as Acct
        credit(to, v)
        val cp = mapOf("__typename" to "CounterpartyDetails", "name" to holder, "phoneNumber" to null, "cardholderName" to holder,
            "last4" to number.takeLast(4), "scheme" to null, "fingerprint" to number.hashCode().toString(16))
        if (e["isInvoice"] == true) addTxn(to, "InvoiceTransaction", v, info + mapOf("direction" to "CREDIT", "counterpartyV2" to cp, "status" to "PAID"))
        else addTxn(to, "ExternalPaymentTransaction", v, info + cp.filterKeys { it != "__typename" } + mapOf("status" to "COMPLETED", "paginationId" to e["referenceId"]))
    }

    /**
     * Seeds history: `from>to:amount` transfers between seeded users (by ziiname), separated by commas; `card>to:amount`:
     * a card payer with no account pays a new payment link of `to`.
     */
    fun seedTransfers(spec: String) {
        for (item in spec.split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (names, amount) = item.split(':')
            val (from, to) = names.split('>').map { if (it == "card") null else byZiiname(it) ?: throw Fail("No user $it") }
            if (from == null) newLink(to!!, BigDecimal(amount), null, emptyList<Any>(), false).let { payByCard(it, BigDecimal(amount), linkInfo(it, null), "Card Payer", "4242424242424242") }
            else transfer(from, to!!, BigDecimal(amount), null, null, false)
        }
    }

    /** Seeds users from `phone:name:ziiname:balance[:BUSINESS[:LICENCE]]` items separated by commas (LICENCE: a trade licence status, VERIFIED unless given). */
    fun seed(spec: String) {
        for (item in spec.split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val p = item.split(':')
            val a = newAccount(userByPhone(p[0]) ?: newUser(p[0]), p.getOrNull(4) ?: "PERSONAL")
            a.displayName = p.getOrNull(1); a.ziiname = p.getOrNull(2); a.email = "${p.getOrNull(2)}@mail.example"
            a.kycDone = true; a.tradeLicense = p.getOrNull(5) ?: "VERIFIED"; a.activeUnverified = p.getOrNull(6) == "ACTIVE"; a.verified = a.type == "BUSINESS" && a.tradeLicense == "VERIFIED"
            p.getOrNull(3)?.let { a.wallet.amount = BigDecimal(it) }
        }
    }
}
