// Stand-in: R8 bucket under an app package name; mediaInput = the MediaInput adapter (the app's, app.graphql.adapter2).
package app.di2

object MixpanelLogger {
  @JvmField val mediaInput: d9.a_2<app.api.inputs.MediaInput> = app.graphql.adapter2.MediaInputAdapter
}
