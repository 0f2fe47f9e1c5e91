package com.solsario.library.analytics.states

import kotlinx.parcelize.Parcelize

/** The invite tap came from the top contacts list (blank search query). */
@Parcelize
object ReferralInviteTopParams : ReferralTapInviteButtonParams("top")

/** The invite tap came from the search results. */
@Parcelize
object ReferralInviteSearchParams : ReferralTapInviteButtonParams("search")
