// Stand-in: R8 bucket (renamed package); googlePayAdapter = the GooglePayInput adapter (the app's, app.graphql.adapter2).
package payments

object ChangedFlagsKt {
  @JvmField val googlePayAdapter: d9.a_2<app.api.inputs.GooglePayInput> = app.graphql.adapter2.GooglePayInputAdapter
}
