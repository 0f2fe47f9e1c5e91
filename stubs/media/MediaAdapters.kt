// Stand-in: R8 bucket (renamed package); mediaInputAdapter = the MediaInput adapter (the app's, app.graphql.adapter2).
package media

object MediaAdapters {
  @JvmField val mediaInputAdapter: d9.a_2<app.api.inputs.MediaInput> = app.graphql.adapter2.MediaInputAdapter
}
