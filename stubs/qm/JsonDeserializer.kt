// Stand-in: minified name of the fenvabex MFL SDK's JSON mapper, handed on to json.JsonMapper.
package qm

typealias JsonDeserializer = json.JsonMapper
