// Stand-in: R8 bucket (renamed package); accountFilter = the AccountFilter input adapter (the app's, app.graphql.adapter2).
package accounts

object AccountFilterAdapters {
  @JvmField val accountFilter: d9.a_2<app.api.inputs.AccountFilter> = app.graphql.adapter2.AccountFilterInputAdapter
}
