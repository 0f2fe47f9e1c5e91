// Stand-in: minified R8 bucket; d = the DepositInstrumentInputType enum adapter (the app's, app.graphql.adapter2).
package com.google.android.gms.internal.measurement

object u5_2 {
  @JvmField val d: d9.a_2<app.api.inputs.DepositInstrumentInputType> = app.graphql.adapter2.EnumInputAdapter.depositInstrumentInputType
}
