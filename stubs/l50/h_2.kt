// Stand-in: minified name of kotlinx.serialization's JsonElement (typealias).
package l50

typealias h_2 = kotlinx.serialization.json.JsonElement
