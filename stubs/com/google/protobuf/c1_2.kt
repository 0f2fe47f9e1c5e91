// Stand-in: minified R8 bucket; m = the UpdateDisplayNameInput adapter (the app's, app.graphql.adapter2); i = the card-vault SDK's nested put of a field value.
package com.google.protobuf

object c1_2 {
  @JvmField val m: d9.a_2<app.api.inputs.UpdateDisplayNameInput> = app.graphql.adapter2.UpdateDisplayNameInputAdapter

  /** Puts [value] into [root] under the nested key [parts] (object keys and "name[i]" array parts). */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun i(root: MutableMap<String, Any>, parts: List<hp.b_2>, value: Any) {
    var node: Any = root
    parts.forEachIndexed { n, part ->
      val last = n == parts.size - 1
      val map = node as? MutableMap<String, Any> ?: return
      node = when (part) {
        is hp.b_2.b_3 -> if (last) { map[part.part] = value; return } else map.getOrPut(part.part) { LinkedHashMap<String, Any>() }
        is hp.b_2.a_2 -> {
          val list = map.getOrPut(part.name) { ArrayList<Any?>() } as? MutableList<Any?> ?: return
          val index = part.index ?: return
          while (list.size <= index) list.add(null)
          if (last) { list[index] = value; return }
          list[index] ?: LinkedHashMap<String, Any>().also { list[index] = it }
        }
      }
    }
  }
}
