/*
 * Maps Referrals to and from three fields: a sentReferrals list whose items TypenameAdapterH
 * handles, and optional receivedReferral and bonusReferral objects handled by InviteAdapter and
 * ReferralCountsAdapter. Writing puts the list items between writer.i() and writer.g(). Each item
 * goes either straight into the writer or, when the writer is not a g_2, into a fresh g_2 whose
 * b() result j_2.v passes to the writer. Reading brackets the list with reader.i() and reader.g()
 * and collects items while reader.hasNext() is true.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2
import app.graphql3.AccountReferralsQuery.BonusReferral
import app.graphql3.AccountReferralsQuery.ReceivedReferral
import app.graphql3.AccountReferralsQuery.Referrals
import app.graphql3.AccountReferralsQuery.SentReferral

object ReferralsDataAdapter : a_2<Referrals> {
  val RESPONSE_NAMES = listOf("sentReferrals","receivedReferral","bonusReferral")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Referrals) {
    writer.j0("sentReferrals")
    writer.i()
    for (item in value.sentReferrals) {
      // The branch depends only on the writer's runtime type: a g_2 writer receives f(), the item
      // and k() directly, and any other writer gets them through a buffer.
      if (writer !is g_2) {
        // Buffer each object in a map writer first, then write it out as a whole
        val bufferWriter = g_2()
        bufferWriter.f()
        TypenameAdapterH.o(bufferWriter, customScalarAdapters, item)
        bufferWriter.k()
        // b()!! throws NullPointerException if the buffer yields null after k().
        j_2.v(writer, bufferWriter.b()!!)
      } else {
        writer.f()
        TypenameAdapterH.o(writer, customScalarAdapters, item)
        writer.k()
      }
    }
    writer.g()

    writer.j0("receivedReferral")
    c_2.a(k0_2(InviteAdapter, false)).o(writer, customScalarAdapters, value.receivedReferral)

    writer.j0("bonusReferral")
    c_2.a(k0_2(ReferralCountsAdapter, false)).o(writer, customScalarAdapters, value.bonusReferral)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): Referrals {
    var sentReferrals: List<SentReferral>? = null
    var receivedReferral: ReceivedReferral? = null
    var bonusReferral: BonusReferral? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> {
          // Built once per list rather than once per item, and reused for every element.
          val sentReferralAdapter = k0_2(TypenameAdapterH, true)
          reader.i()
          val list = ArrayList<SentReferral>()
          // An empty list still produces an empty ArrayList, so sentReferrals becomes non-null and
          // passes the !! below.
          while (reader.hasNext()) {
            list.add(sentReferralAdapter.p(reader, customScalarAdapters))
          }
          reader.g()
          sentReferrals = list
        }
        1 -> receivedReferral = c_2.a(k0_2(InviteAdapter, false)).p(reader, customScalarAdapters)
        2 -> bonusReferral = c_2.a(k0_2(ReferralCountsAdapter, false)).p(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only sentReferrals is required; receivedReferral and bonusReferral stay null when their keys
    // are absent.
    return Referrals(
      sentReferrals = sentReferrals!!,
      receivedReferral = receivedReferral,
      bonusReferral = bonusReferral
    )
  }
}
