// Stand-in: R8 bucket under an app package name; userV2Adapter = the UpdatePhoneNumberInput adapter (the app's, app.graphql.adapter2).
package app.graphql.adapters

object UserV2FragmentAdapter {
  @JvmField val userV2Adapter: d9.a_2<app.api.inputs.UpdatePhoneNumberInput> = app.graphql.adapter2.UpdatePhoneNumberInputAdapter
}
