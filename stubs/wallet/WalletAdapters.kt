// Stand-in: R8 bucket (renamed package); walletProvisionInputAdapter = the GooglePayInput adapter (the app's, app.graphql.adapter2).
package wallet

object WalletAdapters {
  @JvmField val walletProvisionInputAdapter: d9.a_2<app.api.inputs.GooglePayInput> = app.graphql.adapter2.GooglePayInputAdapter
}
