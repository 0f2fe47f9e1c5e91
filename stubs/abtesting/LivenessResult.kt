// Stand-in: renamed name of Gson's JsonElement (the A/B configuration tree the API returns, qm.n_2), handed on to it.
package abtesting

typealias LivenessResult = com.google.gson.JsonElement
