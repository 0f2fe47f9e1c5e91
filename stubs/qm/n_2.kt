// Stand-in: minified name of Gson's JsonElement (the A/B configuration tree the API returns), handed on to it.
package qm

typealias n_2 = com.google.gson.JsonElement
