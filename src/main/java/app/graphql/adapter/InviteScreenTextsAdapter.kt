/*
 * Reads and writes ReferralCopyQuery.ReferralCopy, four strings listed in RESPONSE_NAMES, each
 * read and written through d9.c_2.a. p fills one variable per branch of its loop and builds the
 * object only once all four are set. o writes the four name and value pairs in list order.
 */
package app.graphql.adapter

import app.graphql3.ReferralCopyQuery

internal object InviteScreenTextsAdapter : d9.a_2<ReferralCopyQuery.ReferralCopy> {
    /**
     * Each position here is paired with a branch in p, a constructor argument and a write in o, so
     * adding or moving a name means changing all of them together.
     */
    val RESPONSE_NAMES: List<String> = listOf("inviteScreenSubtitle", "referralLinkScreenTitle",
        "discoveryCardSubtitle", "loginScreenCardMessage")

    override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): ReferralCopyQuery.ReferralCopy {
      var _inviteScreenSubtitle: String? = null
      var _referralLinkScreenTitle: String? = null
      var _discoveryCardSubtitle: String? = null
      var _loginScreenCardMessage: String? = null
      while (true) {
        when (reader.d1(RESPONSE_NAMES)) {
          // Branches 0 to 3 follow the positions in RESPONSE_NAMES; a repeated name overwrites the
          // earlier value.
          0 -> _inviteScreenSubtitle = d9.c_2.a.p(reader, customScalarAdapters)
          1 -> _referralLinkScreenTitle = d9.c_2.a.p(reader, customScalarAdapters)
          2 -> _discoveryCardSubtitle = d9.c_2.a.p(reader, customScalarAdapters)
          3 -> _loginScreenCardMessage = d9.c_2.a.p(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four strings are required: a response missing even one leaves its variable null and
      // the !! fails the whole read.
      return ReferralCopyQuery.ReferralCopy(
        `inviteScreenSubtitle` = _inviteScreenSubtitle!!,
        `referralLinkScreenTitle` = _referralLinkScreenTitle!!,
        `discoveryCardSubtitle` = _discoveryCardSubtitle!!,
        `loginScreenCardMessage` = _loginScreenCardMessage!!
      )
    }


    override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: ReferralCopyQuery.ReferralCopy) {
        writer.j0("inviteScreenSubtitle")
        d9.c_2.a.o(writer, customScalarAdapters, value.inviteScreenSubtitle)
            writer.j0("referralLinkScreenTitle")
        d9.c_2.a.o(writer, customScalarAdapters, value.referralLinkScreenTitle)
            writer.j0("discoveryCardSubtitle")
        d9.c_2.a.o(writer, customScalarAdapters, value.discoveryCardSubtitle)
            writer.j0("loginScreenCardMessage")
        d9.c_2.a.o(writer, customScalarAdapters, value.loginScreenCardMessage)
    }
}
