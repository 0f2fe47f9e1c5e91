/*
 * Maps one AccountRequestsQuery.AccountRequestsRequest across six keys, which o writes in list
 * order. Nested values go to TypedDetailsAdapter for "amount", to AccountUnionAdapter for each
 * media element, and to TypenameFragmentAdapter2 through c_2.a. p sets each field by its branch
 * index. "message" and "requesterAccount" may end up null, while the other four fields are
 * required.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.AccountRequestsQuery
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

object TransactionAdapter : a_2<AccountRequestsQuery.AccountRequestsRequest> {
  val RESPONSE_NAMES: List<String> = listOf("id", "amount", "message", "media", "requesterAccount", "createdAt")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountRequestsQuery.AccountRequestsRequest) {
    with(writer) {
      j0("id")
      c_2.a.o(writer, customScalarAdapters, value.id)
      j0("amount")
      // The object is buffered through a map writer unless the writer already is one
      if (writer !is g_2) {
        val bufferedWriter = g_2()
        bufferedWriter.f()
        TypedDetailsAdapter.o(bufferedWriter, customScalarAdapters, value.amount)
        bufferedWriter.k()
        j_2.v(writer, bufferedWriter.b()!!)
      } else {
        f()
        TypedDetailsAdapter.o(writer, customScalarAdapters, value.amount)
        k()
      }
      j0("message")
      // c_2.e handles "message" in both directions. p keeps its result without `!!`.
      c_2.e.o(writer, customScalarAdapters, value.message)
      j0("media")
      // An empty media list still produces the i() and g() pair, with nothing between them.
      i()
      for (medium in value.media) {
        // The g_2 check is repeated for each element. Each element written to a writer that is not
        // a g_2 gets its own new g_2 and its own j_2.v call, so three media create three buffers.
        if (writer !is g_2) {
          val bufferedWriter = g_2()
          bufferedWriter.f()
          AccountUnionAdapter.o(bufferedWriter, customScalarAdapters, medium)
          bufferedWriter.k()
          j_2.v(writer, bufferedWriter.b()!!)
        } else {
          f()
          AccountUnionAdapter.o(writer, customScalarAdapters, medium)
          k()
        }
      }
      g()
      j0("requesterAccount")
      // Here c_2.a is invoked as a function on the k0_2-wrapped adapter, rather than used directly
      // as for the string fields. p uses the same construction and keeps the result without `!!`.
      c_2.a(k0_2(TypenameFragmentAdapter2, true)).o(writer, customScalarAdapters, value.requesterAccount)
      j0("createdAt")
      c_2.a.o(writer, customScalarAdapters, value.createdAt)
    }
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountRequestsQuery.AccountRequestsRequest {
    var _id: String? = null
    var _amount: AccountRequestsQuery.AccountRequestsAmount? = null
    var _message: String? = null
    var _media: List<AccountRequestsQuery.AccountRequestsMedium>? = null
    var _requesterAccount: AccountRequestsQuery.AccountRequestsRequesterAccount? = null
    var _createdAt: String? = null
    loop@while(true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _id = c_2.a.p(reader, customScalarAdapters)
        1 -> _amount = k0_2(TypedDetailsAdapter, true).p(reader, customScalarAdapters)
        2 -> _message = c_2.e.p(reader, customScalarAdapters)
        3 -> {
          val mediumAdapter = k0_2(AccountUnionAdapter, true)
          reader.i()
          val list = ArrayList<AccountRequestsQuery.AccountRequestsMedium>()
          // _media is assigned before any element is read, so an empty array still yields an
          // empty, non-null list. The `!!` below throws only when "media" never appears.
          _media = list
          while (reader.hasNext()) {
            list.add(mediumAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
        }
        4 -> _requesterAccount = c_2.a(k0_2(TypenameFragmentAdapter2, true)).p(reader, customScalarAdapters)
        5 -> _createdAt = c_2.a.p(reader, customScalarAdapters)
        else -> {
          break@loop
        }
      }
    }
    return AccountRequestsQuery.AccountRequestsRequest(
      id = _id!!,
      amount = _amount!!,
      message = _message,
      media = _media!!,
      requesterAccount = _requesterAccount,
      createdAt = _createdAt!!
    )
  }
}
