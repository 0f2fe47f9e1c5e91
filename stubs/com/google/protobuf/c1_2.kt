// Stand-in: minified R8 bucket; m = the UpdateDisplayNameInput adapter (the app's, app.graphql.adapter2).
package com.google.protobuf

object c1_2 {
  @JvmField val m: d9.a_2<app.api.inputs.UpdateDisplayNameInput> = app.graphql.adapter2.UpdateDisplayNameInputAdapter
}
