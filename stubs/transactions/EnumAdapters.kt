// Stand-in: R8 bucket (renamed package); transactionType = the TransactionType enum adapter (the app's, app.graphql.adapter2).
package transactions

object EnumAdapters {
  @JvmField val transactionType: d9.a_2<app.api.inputs.TransactionType> = app.graphql.adapter2.EnumInputAdapter.transactionType
}
