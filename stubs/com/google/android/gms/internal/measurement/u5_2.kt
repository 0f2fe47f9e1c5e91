// Stand-in: minified R8 bucket; d = the DepositInstrumentInputType enum adapter (the app's, app.graphql.adapter2), k = the app's ReferralType -> LocalReferralType mapping (app.invite.mapping).
package com.google.android.gms.internal.measurement

import app.invite.mapping.toLocalReferralType

object u5_2 {
  @JvmField val d: d9.a_2<app.api.inputs.DepositInstrumentInputType> = app.graphql.adapter2.EnumInputAdapter.depositInstrumentInputType
  @JvmStatic fun k(type: app.api.inputs.ReferralType) = type.toLocalReferralType()
}
