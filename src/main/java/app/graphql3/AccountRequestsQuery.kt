/*
 * Describes one GraphQL read of an account's requests: the query text, its variables and the
 * nested result types. The account id is the only input a caller supplies, because first and after
 * are fixed for every instance, so each instance asks for the same page. d() names the root
 * selection, c() returns the query text, b() writes the three variables in the order the text
 * declares them, and a() pairs the result type with AccountAdapter. The nested classes mirror the
 * selection from account down to each request, and their fragment-typed fields hold the shared
 * Money, Media and Account shapes.
 */
package app.graphql3

import app.api.inputs.QuerySchema
import app.graphql.adapter.AccountAdapter
import app.graphql2.RequestsQueries
import app.graphql4.AccountFragment
import app.graphql4.MediaFragment
import app.graphql4.MoneyFragment

/**
 * Two instances differ only by accountId, because first and after are the same constants in every
 * instance.
 */
class AccountRequestsQuery(
  val accountId: String
) : d9.p0_2<AccountRequestsQuery.AccountRequestsData> {
  // Always asks for the first page of 20 requests
  val first: Int = 20
  /**
   * Constant cursor written as the after variable; like first, it cannot be set per instance.
   */
  val after: String = ""

  // Root field "data" of the query type with this operation's selections
  override fun d(): d9.q_2 {
    // The field list is taken from RequestsQueries.accountRequestsFields rather than built here,
    // so an edit to the text in c() does not change it.
    return d9.q_2(
      "data",
      QuerySchema.schema,
      null,
      emptyList(),
      emptyList(),
      RequestsQueries.accountRequestsFields
    )
  }

  /**
   * Result parsing is handed to AccountAdapter with the flag false, and the typed output is
   * AccountRequestsData.
   */
  override fun a(): d9.k0_2<AccountRequestsData> = d9.k0_2(AccountAdapter, false)

  /**
   * Declares $accountId, $first and $after, the same three names b() writes; the trailing
   * fragments resolve the spreads on amount, media and requesterAccount, and AccountFragment in
   * turn spreads the personal and business fragments on info.
   */
  override fun c(): String = "query AccountRequests(\$accountId: ID!, \$first: Int!, \$after: String!) { account(input: { id: \$accountId } ) { requests(input: { first: \$first after: \$after } ) { pageInfo { hasNextPage endCursor } edges { cursor request { id amount { __typename ...MoneyFragment } message media { __typename ...MediaFragment } requesterAccount { __typename ...AccountFragment } createdAt } } } } }  fragment MoneyFragment on Money { units nanos currencyCode }  fragment MediaFragment on Media { type url }  fragment PersonalAccountFragment on PersonalAccount { __typename ziiname displayName profilePictureUrl }  fragment BusinessAccountFragment on BusinessAccount { __typename ziiname displayName profilePictureUrl coverPhotoUrl verified }  fragment AccountFragment on Account { id info { __typename ...PersonalAccountFragment ...BusinessAccountFragment } }"

  override fun id(): String = "81e724ac50da1e1de0f44965650df2b90e57c076131c257f7d2956e8bec01e44"

  override fun name(): String = "AccountRequests"

  // Writes the operation variables
  override fun b(writer: h9.e_2, customScalarAdapters: d9.y_2) {
    // Each variable is written as its name through j0, then its value, in the same order as the
    // declaration in c(); the Int goes through c_2.b while both strings use c_2.a.
    writer.j0("accountId")
    d9.c_2.a.o(writer, customScalarAdapters, accountId)
    writer.j0("first")
    d9.c_2.b.o(writer, customScalarAdapters, first)
    writer.j0("after")
    d9.c_2.a.o(writer, customScalarAdapters, after)
  }

  override fun toString(): String = "AccountRequestsQuery(accountId=$accountId, first=$first, after=$after)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountRequestsQuery) return false

    // Only this check can fail between two instances; the other two keep equals in line with
    // hashCode.
    if (accountId != other.accountId) return false
    if (first != other.first) return false
    if (after != other.after) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds fields as 31 * previous + next: accountId "a" (hash 97) gives 97, then 31 * 97 + 20 =
    // 3027, and after's hash is added to 31 * 3027.
    var result = accountId.hashCode()
    result = 31 * result + first
    result = 31 * result + after.hashCode()
    return result
  }

  /**
   * Top of the parsed result: one account, which holds one page of requests.
   */
  class AccountRequestsData(
    val account: AccountRequestsAccount
  ) : d9.p0_2.a_2 {
    override fun toString(): String = "Data(account=$account)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsData) return false

      if (account != other.account) return false

      return true
    }

    override fun hashCode(): Int {
      return account.hashCode()
    }
  }

  class AccountRequestsAccount(
    val requests: AccountRequestsRequests
  ) {
    override fun toString(): String = "Account(requests=$requests)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsAccount) return false

      if (requests != other.requests) return false

      return true
    }

    override fun hashCode(): Int {
      return requests.hashCode()
    }
  }

  /**
   * edges is a non-null list, so a page with no requests is an empty list rather than null.
   */
  class AccountRequestsRequests(
    val pageInfo: AccountRequestsPageInfo,
    val edges: List<AccountRequestsEdge>
  ) {
    override fun toString(): String = "Requests(pageInfo=$pageInfo, edges=$edges)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsRequests) return false

      if (pageInfo != other.pageInfo) return false
      if (edges != other.edges) return false

      return true
    }

    override fun hashCode(): Int {
      var result = pageInfo.hashCode()
      result = 31 * result + edges.hashCode()
      return result
    }
  }

  /**
   * Constructor order puts endCursor first, while equals, hashCode and toString start with
   * hasNextPage.
   */
  class AccountRequestsPageInfo(
    val endCursor: String,
    val hasNextPage: Boolean
  ) {
    override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsPageInfo) return false

      if (hasNextPage != other.hasNextPage) return false
      if (endCursor != other.endCursor) return false

      return true
    }

    override fun hashCode(): Int {
      // A Boolean counts as 1 or 0: hasNextPage true with endCursor "a" (hash 97) gives 31 * 1 +
      // 97 = 128.
      var result = if (hasNextPage) 1 else 0
      result = 31 * result + endCursor.hashCode()
      return result
    }
  }

  class AccountRequestsEdge(
    val cursor: String,
    val request: AccountRequestsRequest
  ) {
    override fun toString(): String = "Edge(cursor=$cursor, request=$request)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsEdge) return false

      if (cursor != other.cursor) return false
      if (request != other.request) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cursor.hashCode()
      result = 31 * result + request.hashCode()
      return result
    }
  }

  /**
   * message and requesterAccount are nullable; every other field must be present, and media may be
   * an empty list.
   */
  class AccountRequestsRequest(
    val id: String,
    val amount: AccountRequestsAmount,
    val message: String?,
    val media: List<AccountRequestsMedium>,
    val requesterAccount: AccountRequestsRequesterAccount?,
    val createdAt: String
  ) {
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + amount.hashCode()
      // hashCode on a nullable value is Kotlin's Any? extension, which gives 0 for null, so a
      // missing message or requesterAccount does not throw here.
      result = 31 * result + message.hashCode()
      result = 31 * result + media.hashCode()
      result = 31 * result + requesterAccount.hashCode()
      result = 31 * result + createdAt.hashCode()
      return result
    }

    override fun toString(): String = "Request(id=$id, amount=$amount, message=$message, media=$media, requesterAccount=$requesterAccount, createdAt=$createdAt)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsRequest) return false

      if (id != other.id) return false
      if (amount != other.amount) return false
      if (message != other.message) return false
      if (media != other.media) return false
      if (requesterAccount != other.requesterAccount) return false
      if (createdAt != other.createdAt) return false

      return true
    }
  }

  /**
   * Keeps the concrete __typename beside the MoneyFragment, and both take part in equality.
   */
  class AccountRequestsAmount(
    val __typename: String,
    val moneyFragment: MoneyFragment
  ) {
    override fun toString(): String = "Amount(__typename=$__typename, moneyFragment=$moneyFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsAmount) return false

      if (__typename != other.__typename) return false
      if (moneyFragment != other.moneyFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + moneyFragment.hashCode()
      return result
    }
  }

  /**
   * The query spreads PersonalAccountFragment and BusinessAccountFragment on info, so which fields
   * a given account carries depends on its concrete type.
   */
  class AccountRequestsRequesterAccount(
    val __typename: String,
    val accountFragment: AccountFragment
  ) {
    override fun toString(): String = "RequesterAccount(__typename=$__typename, accountFragment=$accountFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsRequesterAccount) return false

      if (__typename != other.__typename) return false
      if (accountFragment != other.accountFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFragment.hashCode()
      return result
    }
  }

  /**
   * The constructor takes mediaFragment before __typename, unlike the other wrappers here, so
   * positional calls must follow this order even though equals and toString take __typename first.
   */
  class AccountRequestsMedium(
    val mediaFragment: MediaFragment,
    val __typename: String
  ) {
    override fun toString(): String = "Medium(__typename=$__typename, mediaFragment=$mediaFragment)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountRequestsMedium) return false

      if (__typename != other.__typename) return false
      if (mediaFragment != other.mediaFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + mediaFragment.hashCode()
      return result
    }
  }
}
